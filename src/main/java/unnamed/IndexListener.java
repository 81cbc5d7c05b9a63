/*
 * Callback pair reporting that an index position was selected or reset.
 */
package unnamed;

public interface IndexListener {

    void onIndexSelected(int indexPosition);

    void onIndexReset(int indexPosition);

}
