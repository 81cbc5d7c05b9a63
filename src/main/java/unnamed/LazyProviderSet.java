/*
 * Holds a fixed set of 25 Wp providers, numbered 0 to 24, all created eagerly in the constructor.
 * Every one gets the same AppDependencies instance and a reference back to this set. The index is
 * the only constructor argument that differs between them, so a provider is told apart from the
 * others by its number alone.
 */
package unnamed;

public final class LazyProviderSet implements ZI, iH {
    /**
     * Shared with every provider, and the set keeps its own reference too.
     */
    public final AppDependencies appDependencies;
    /**
     * Stored as given and not passed to any provider.
     */
    public final vn0 holder;
    /**
     * Field names mirror the index passed to Wp, so providerN always carries index N.
     */
    public final Wp provider0;
    public final Wp provider1;
    public final Wp provider2;
    public final Wp provider3;
    public final Wp provider4;
    public final Wp provider5;
    public final Wp provider6;
    public final Wp provider7;
    public final Wp provider8;
    public final Wp provider9;
    public final Wp provider10;
    public final Wp provider11;
    public final Wp provider12;
    public final Wp provider13;
    public final Wp provider14;
    public final Wp provider15;
    public final Wp provider16;
    public final Wp provider17;
    public final Wp provider18;
    public final Wp provider19;
    public final Wp provider20;
    public final Wp provider21;
    public final Wp provider22;
    public final Wp provider23;
    public final Wp provider24;

    public LazyProviderSet(AppDependencies appDependencies, ActivityViewModel viewModel, vn0 holder) {
        this.appDependencies = appDependencies;
        this.holder = holder;
        // Each Wp receives this set while the set is still being constructed, so at that moment
        // all provider fields after it are still null.
        this.provider0 = new Wp(appDependencies, this, 0);
        this.provider1 = new Wp(appDependencies, this, 1);
        this.provider2 = new Wp(appDependencies, this, 2);
        this.provider3 = new Wp(appDependencies, this, 3);
        this.provider4 = new Wp(appDependencies, this, 4);
        this.provider5 = new Wp(appDependencies, this, 5);
        this.provider6 = new Wp(appDependencies, this, 6);
        this.provider7 = new Wp(appDependencies, this, 7);
        this.provider8 = new Wp(appDependencies, this, 8);
        this.provider9 = new Wp(appDependencies, this, 9);
        this.provider10 = new Wp(appDependencies, this, 10);
        this.provider11 = new Wp(appDependencies, this, 11);
        this.provider12 = new Wp(appDependencies, this, 12);
        this.provider13 = new Wp(appDependencies, this, 13);
        this.provider14 = new Wp(appDependencies, this, 14);
        this.provider15 = new Wp(appDependencies, this, 15);
        this.provider16 = new Wp(appDependencies, this, 16);
        this.provider17 = new Wp(appDependencies, this, 17);
        this.provider18 = new Wp(appDependencies, this, 18);
        this.provider19 = new Wp(appDependencies, this, 19);
        this.provider20 = new Wp(appDependencies, this, 20);
        this.provider21 = new Wp(appDependencies, this, 21);
        this.provider22 = new Wp(appDependencies, this, 22);
        this.provider23 = new Wp(appDependencies, this, 23);
        this.provider24 = new Wp(appDependencies, this, 24);
    }
}
