/*
 * Abstract class adding no members to AbstractList.
 */
package collections;

public abstract class AbstractRandomAccessList extends AbstractList {
}
