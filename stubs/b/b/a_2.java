// Stand-in for AndroidX AppCompat's attribute ids: the framework's popup menu style.
package b.b;

public final class a_2 {
    public static final int popupMenuStyle = android.R.attr.popupMenuStyle;
}
