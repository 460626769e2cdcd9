/*
 * Reports whether it is abstract, a raw list of items and an owning Member.
 */
package app.reflect;

import java.util.List;

public interface Declaration extends GeneralActivity {
    boolean isAbstract();

    List getItems();

    Member getOwner();
}
