/*
 * Extends EventSource without adding any members of its own.
 */
package gnss;

public interface LocationEventSource extends EventSource {}
