// Stand-in for Vault's permission API together with a permissions plug-in: server operators hold every node,
// other players none.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission {
	public boolean has(Player player, String permission) {
		return player.isOp();
	}
}
