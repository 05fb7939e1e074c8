/*
 * Auto-focus states, from UNKNOWN through scanning to passive and locked focus outcomes.
 */
package unnamed;

public enum AutoFocusState {
   UNKNOWN,
   INACTIVE,
   SCANNING,
   PASSIVE_FOCUSED,
   PASSIVE_NOT_FOCUSED,
   LOCKED_FOCUSED,
   LOCKED_NOT_FOCUSED;

   private AutoFocusState() {
   }
}
