/*
 * Tag with no members of its own, assigned by PrettyLogger.Builder when no custom tag is set.
 */
package app.eventbus;

public class DefaultTag implements Tag {

}
