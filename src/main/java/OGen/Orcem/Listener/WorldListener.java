/*
 * Declares a Bukkit listener type that contains no event handler methods.
 */
package OGen.Orcem.Listener;

import org.bukkit.event.Listener;

public class WorldListener implements Listener {
}
