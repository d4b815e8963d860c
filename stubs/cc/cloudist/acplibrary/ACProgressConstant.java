// Stand-in for ACProgressLite's constants (cloudist): not served by the registry here; only the members this app calls.
package cc.cloudist.acplibrary;

public final class ACProgressConstant {
    private ACProgressConstant() { }

    public static final int DIRECT_CLOCKWISE = 0;
}
