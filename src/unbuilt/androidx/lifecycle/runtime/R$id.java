/*
 * Holds one int constant, view_tree_lifecycle_owner, that readers inline when they compile.
 */
package androidx.lifecycle.runtime;

public abstract class R$id
{
    public static final int view_tree_lifecycle_owner = 2131297269;
}
