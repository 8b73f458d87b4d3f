/*
 * Main Bukkit plugin class: when the server enables it, it writes the default config, looks up a
 * Vault permission provider, has ConfigCore set up its files and folder, registers four event
 * listeners and binds one executor object to each command. The field initializers run when the
 * server constructs the plugin, before onEnable, so core, f and mh are built with a reference to a
 * plugin that is not yet enabled. Commands and listeners receive this instance, which gives them
 * access to the public permission handle, logger and player lists kept here for the plugin's
 * lifetime.
 */
package OGen.Orcem.Main;

import OGen.Orcem.Commands.ban;
import OGen.Orcem.Commands.clear;
import OGen.Orcem.Commands.controlpanel;
import OGen.Orcem.Commands.deathback;
import OGen.Orcem.Commands.delwarp;
import OGen.Orcem.Commands.feed;
import OGen.Orcem.Commands.freeze;
import OGen.Orcem.Commands.gamemode;
import OGen.Orcem.Commands.getLocation;
import OGen.Orcem.Commands.getblock;
import OGen.Orcem.Commands.give;
import OGen.Orcem.Commands.god;
import OGen.Orcem.Commands.gogreen;
import OGen.Orcem.Commands.heal;
import OGen.Orcem.Commands.hide;
import OGen.Orcem.Commands.hidechat;
import OGen.Orcem.Commands.home;
import OGen.Orcem.Commands.instabreak;
import OGen.Orcem.Commands.jail;
import OGen.Orcem.Commands.jailset;
import OGen.Orcem.Commands.jump;
import OGen.Orcem.Commands.kd;
import OGen.Orcem.Commands.kick;
import OGen.Orcem.Commands.kill;
import OGen.Orcem.Commands.lockdown;
import OGen.Orcem.Commands.mute;
import OGen.Orcem.Commands.ping;
import OGen.Orcem.Commands.save;
import OGen.Orcem.Commands.setLevel;
import OGen.Orcem.Commands.setdreaminstance;
import OGen.Orcem.Commands.setdreamloc;
import OGen.Orcem.Commands.sethome;
import OGen.Orcem.Commands.setspawn;
import OGen.Orcem.Commands.setwarp;
import OGen.Orcem.Commands.spawn;
import OGen.Orcem.Commands.spawncreep;
import OGen.Orcem.Commands.teledream;
import OGen.Orcem.Commands.teleport;
import OGen.Orcem.Commands.teleportback;
import OGen.Orcem.Commands.thor;
import OGen.Orcem.Commands.time;
import OGen.Orcem.Commands.unban;
import OGen.Orcem.Commands.unjail;
import OGen.Orcem.Commands.warp;
import OGen.Orcem.Commands.weather;
import OGen.Orcem.Commands.xp;
import OGen.Orcem.Handlers.ConfigCore;
import OGen.Orcem.Handlers.Factory;
import OGen.Orcem.Handlers.MessageHandler;
import OGen.Orcem.Listener.BlockListener;
import OGen.Orcem.Listener.EntityListener;
import OGen.Orcem.Listener.PlayerListener;
import OGen.Orcem.Listener.WorldListener;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class SeaModster extends JavaPlugin{
    /**
     * Stays null until setupPermissions finds a registered Vault Permission provider, and remains
     * null if none is registered, so any code reading it must handle null.
     */
    public Permission permission = null;
    /**
     * Shared logger under the name "Minecraft"; onDisable writes its shutdown line through it
     * rather than through the MessageHandler.
     */
    public Logger log = Logger.getLogger("Minecraft");
    /**
     * Each of these public lists is an ArrayList of Player objects, so membership tests and
     * removal use object equality, and the same player can be added more than once. Since remove
     * takes out only the first match, a player added twice stays listed after one removal.
     */
    public ArrayList<Player> playerlist = new ArrayList<Player>();
    public ArrayList<Player> gods = new ArrayList<Player>();
    public ArrayList<Player> Thor = new ArrayList<Player>();
    public ArrayList<Player> Jumpers = new ArrayList<Player>();
    public ArrayList<Player> Muted = new ArrayList<Player>();
    public ArrayList<Player> Frozen = new ArrayList<Player>();
    public ArrayList<Player> HideChat = new ArrayList<Player>();
    public ArrayList<Player> BlockCheckers = new ArrayList<Player>();
    public ArrayList<Player> InstaBreak = new ArrayList<Player>();
    public ArrayList<Player> GoGreen = new ArrayList<Player>();
    public ArrayList<Player> Hiders = new ArrayList<Player>();
    /**
     * Built during plugin construction with this instance; onEnable later calls createAllFiles and
     * createfolder on it, which is the first point where the plugin is enabled.
     */
    ConfigCore core = new ConfigCore(this);
    Factory f = new Factory(this);
    /**
     * onEnable uses scm on this handler to report each startup stage.
     */
    MessageHandler mh = new MessageHandler(this);

    //Commands

    private deathback deathbackCommand;
    /**
     * Each executor is kept in its own field after registration, so every command keeps a single
     * instance for as long as the plugin object lives.
     */
    private time timeCommand;
    private weather weatherCommand;
    private setspawn setspawnCommand;
    private spawn spawnCommand;
    private save saveCommand;
    private gamemode gamemodeCommand;
    private sethome sethomeCommand;
    private home homeCommand;
    private heal healCommand;
    private feed feedCommand;
    private teleport teleportCommand;
    private spawncreep spawncreepCommand;
    private kill killCommand;
    private give giveCommand;
    private clear clearCommand;
    private god godCommand;
    private teleportback teleportbackCommand;
    private jailset jailsetCommand;
    private jail jailCommand;
    private unjail unjailCommand;
    private setwarp setwarpCommand;
    private warp warpCommand;
    private delwarp delwarpCommand;
    private ping pingCommand;
    private controlpanel controlpanelCommand;
    private thor thorCommand;
    private jump jumpCommand;
    private kd kdCommand;
    private getLocation getLocationCommand;
    private kick kickCommand;
    private ban banCommand;
    private freeze freezeCommand;
    private hidechat hidechatCommand;
    private xp xpCommand;
    private setLevel setLevelCommand;
    private lockdown lockdownCommand;
    private getblock getblockCommand;
    private instabreak instabreakCommand;
    private gogreen gogreenCommand;
    private hide hideCommand;
    private unban unbanCommand;
    private mute muteCommand;
    private setdreamloc setdreamlocCommand;
    private setdreaminstance setdreaminstanceCommand;
    private teledream teledreamCommand;

    @Override
    public void onEnable(){
        // Copies the bundled config.yml into the data folder only when no copy exists there, so an
        // edited config is not overwritten.
        saveDefaultConfig();
        // The boolean result is not checked, so enabling continues whether or not a permission
        // provider was found.
        setupPermissions();
        core.createAllFiles();
        core.createfolder();
        mh.scm("Created folders that were absent");
        // The player, entity and block listeners are given this instance; WorldListener is built
        // without one, so it cannot reach the lists or handlers here through its constructor.
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
        getServer().getPluginManager().registerEvents(new EntityListener(this), this);
        getServer().getPluginManager().registerEvents(new BlockListener(this), this);
        getServer().getPluginManager().registerEvents(new WorldListener(), this);
        mh.scm("Registered listeners.");
        // Runs after every listener is registered; if any command lookup fails here, the remaining
        // commands and the final status message are skipped.
        RegisterAllCommands();
        mh.scm("Commands at the ready, checking for chunk errors, detecting player database system, System Enabled");
    }

    @Override
    public void onDisable() {
        // Only logs; none of the player lists or files is cleared or saved here.
        log.info("[SeaModster] System Disabled.");
    }

    /**
     * Asks the server's services manager for the Vault Permission registration and stores its
     * provider. The method returns true only when a provider was found, for example false when
     * Vault is absent or no permission plugin registered with it.
     */
    private boolean setupPermissions(){

        RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
        if (permissionProvider != null) {
            permission = permissionProvider.getProvider();
        }
        return (permission != null);
    }
    /**
     * getCommand returns null for any name not declared in plugin.yml, and calling setExecutor on
     * that null throws a NullPointerException. That aborts this method and, through onEnable,
     * every command after the failing one. Each string below must therefore match a plugin.yml
     * entry exactly.
     */
    public void RegisterAllCommands(){
        deathbackCommand = new deathback(this);
        getCommand("deathback").setExecutor(deathbackCommand);

        timeCommand = new time(this);
        getCommand("time").setExecutor(timeCommand);

        weatherCommand = new weather(this);
        getCommand("weather").setExecutor(weatherCommand);

        setspawnCommand = new setspawn(this);
        getCommand("setspawn").setExecutor(setspawnCommand);

        spawnCommand = new spawn(this);
        getCommand("spawn").setExecutor(spawnCommand);

        saveCommand = new save(this);
        getCommand("save").setExecutor(saveCommand);

        gamemodeCommand = new gamemode(this);
        getCommand("gamemode").setExecutor(gamemodeCommand);

        sethomeCommand = new sethome(this);
        getCommand("sethome").setExecutor(sethomeCommand);

        homeCommand = new home(this);
        getCommand("home").setExecutor(homeCommand);

        healCommand = new heal(this);
        getCommand("heal").setExecutor(healCommand);

        feedCommand = new feed(this);
        getCommand("feed").setExecutor(feedCommand);

        teleportCommand = new teleport(this);
        getCommand("teleport").setExecutor(teleportCommand);

        spawncreepCommand = new spawncreep(this);
        getCommand("spawncreep").setExecutor(spawncreepCommand);

        killCommand = new kill(this);
        getCommand("kill").setExecutor(killCommand);

        giveCommand = new give(this);
        getCommand("give").setExecutor(giveCommand);

        clearCommand = new clear(this);
        getCommand("clear").setExecutor(clearCommand);

        godCommand = new god(this);
        getCommand("god").setExecutor(godCommand);

        teleportbackCommand = new teleportback(this);
        getCommand("teleportback").setExecutor(teleportbackCommand);

        // The executor class is jailset, but the command it is bound to is "setjail", so
        // plugin.yml must declare "setjail".
        jailsetCommand = new jailset(this);
        getCommand("setjail").setExecutor(jailsetCommand);

        jailCommand = new jail(this);
        getCommand("jail").setExecutor(jailCommand);

        unjailCommand = new unjail(this);
        getCommand("unjail").setExecutor(unjailCommand);

        setwarpCommand = new setwarp(this);
        getCommand("setwarp").setExecutor(setwarpCommand);

        warpCommand = new warp(this);
        getCommand("warp").setExecutor(warpCommand);

        delwarpCommand = new delwarp(this);
        getCommand("delwarp").setExecutor(delwarpCommand);

        pingCommand = new ping(this);
        getCommand("ping").setExecutor(pingCommand);

        controlpanelCommand = new controlpanel(this);
        getCommand("controlpanel").setExecutor(controlpanelCommand);

        thorCommand = new thor(this);
        getCommand("thor").setExecutor(thorCommand);

        jumpCommand = new jump(this);
        getCommand("jump").setExecutor(jumpCommand);

        kdCommand = new kd(this);
        getCommand("kd").setExecutor(kdCommand);

        getLocationCommand = new getLocation(this);
        // Unlike most labels here, this one is mixed case and has to match the plugin.yml entry as
        // written.
        getCommand("getLocation").setExecutor(getLocationCommand);

        kickCommand = new kick(this);
        getCommand("kick").setExecutor(kickCommand);

        banCommand = new ban(this);
        getCommand("ban").setExecutor(banCommand);

        freezeCommand = new freeze(this);
        getCommand("freeze").setExecutor(freezeCommand);

        hidechatCommand = new hidechat(this);
        getCommand("hidechat").setExecutor(hidechatCommand);

        xpCommand = new xp(this);
        getCommand("xp").setExecutor(xpCommand);

        setLevelCommand = new setLevel(this);
        // Also a mixed-case label that has to match plugin.yml as written.
        getCommand("setLevel").setExecutor(setLevelCommand);

        lockdownCommand = new lockdown(this);
        getCommand("lockdown").setExecutor(lockdownCommand);

        getblockCommand = new getblock(this);
        getCommand("getblock").setExecutor(getblockCommand);

        instabreakCommand = new instabreak(this);
        getCommand("instabreak").setExecutor(instabreakCommand);

        gogreenCommand = new gogreen(this);
        getCommand("gogreen").setExecutor(gogreenCommand);

        hideCommand = new hide(this);
        getCommand("hide").setExecutor(hideCommand);

        unbanCommand = new unban(this);
        getCommand("unban").setExecutor(unbanCommand);

        muteCommand = new mute(this);
        getCommand("mute").setExecutor(muteCommand);

        setdreamlocCommand = new setdreamloc(this);
        getCommand("setdreamloc").setExecutor(setdreamlocCommand);

        setdreaminstanceCommand = new setdreaminstance(this);
        getCommand("setdreaminstance").setExecutor(setdreaminstanceCommand);

        // Last registration; the status message in onEnable is sent only once this line completes.
        teledreamCommand = new teledream(this);
        getCommand("teledream").setExecutor(teledreamCommand);
    }
}
