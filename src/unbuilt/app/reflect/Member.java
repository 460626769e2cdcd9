/*
 * Joins Named and GeneralActivity without adding any members.
 */
package app.reflect;

public interface Member extends Named, GeneralActivity {
}
