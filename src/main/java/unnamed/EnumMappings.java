/*
 * Three int tables, filled once in the static initializer, give slot i the value i + 1 for
 * SelectionType, LanguageDirection and PickedState respectively. Each array is sized by that
 * enum's values().length, so any slot not written keeps 0. Every write sits in its own try that
 * catches only NoSuchFieldError from reading the enum constant, so such a failure leaves just that
 * one slot at 0. The slot written never depends on which constant is read, since each try reads
 * the same constant.
 */
package unnamed;

/**
 * Maps enum constants to switch case indices.
 */
public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Indices 0 to 4 are written, so SelectionType needs at least five constants; with fewer,
        // a write throws ArrayIndexOutOfBoundsException, which the catch does not cover, and class
        // initialization fails.
        int[] selectionMapping = new int[SelectionType.values().length];
        try {
            SelectionType selectionType = SelectionType.SINGLE;
            selectionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionType selectionType = SelectionType.SINGLE;
            selectionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionType selectionType = SelectionType.SINGLE;
            selectionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionType selectionType = SelectionType.SINGLE;
            selectionMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionType selectionType = SelectionType.SINGLE;
            selectionMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = selectionMapping;
        // Two slots are written here, giving 1 and 2, so LanguageDirection needs at least two
        // constants.
        int[] directionMapping = new int[LanguageDirection.values().length];
        try {
            LanguageDirection direction = LanguageDirection.LTR;
            directionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LanguageDirection direction = LanguageDirection.LTR;
            directionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = directionMapping;
        // Nine slots are written, from index 0 holding 1 up to index 8 holding 9, so PickedState
        // needs at least nine constants.
        int[] pickedMapping = new int[PickedState.values().length];
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PickedState pickedState = PickedState.PICKED_SINGLE;
            pickedMapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = pickedMapping;
    }
}
