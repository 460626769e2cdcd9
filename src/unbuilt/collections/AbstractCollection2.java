/*
 * Abstract class adding no members to CollectionUtils.
 */
package collections;

public abstract class AbstractCollection2 extends CollectionUtils {
}
