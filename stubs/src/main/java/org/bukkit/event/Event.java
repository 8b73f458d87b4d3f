// Stand-in for the Bukkit API: an event that the server fires and listeners may cancel.
package org.bukkit.event;

public abstract class Event {
	/**
	 * Every event can be cancelled here; in Bukkit, only Cancellable ones.
	 */
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
