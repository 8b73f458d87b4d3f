/*
 * Carries out in-game actions for players: teleports, spawning entities, lightning and trees at
 * the block a player looks at, hiding and showing players, and bulk heal, feed, kill or
 * spawn-teleport over plugin.playerlist. Jail state is read from per-player files through a
 * ConfigCore, and spawn points come from the main plugin config under per-world keys. A simple
 * stopwatch keeps its start time in instance fields, so starttime must run before endtime on the
 * same Factory.
 */
package OGen.Orcem.Handlers;

import OGen.Orcem.Main.SeaModster;

import java.util.HashSet;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.TreeType;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;

public class Factory {
	
	private SeaModster plugin;
	public Factory(SeaModster plugin){
		this.plugin = plugin;
		// Each Factory builds its own ConfigCore, though that class keeps its loaded file in
		// static fields shared with all other instances.
		core = new ConfigCore(plugin);
	}

	ConfigCore core;
	public void HandleTeleport(Player from, Player to){
		// Only world and coordinates are copied, so the new Location has yaw and pitch 0 and from
		// ends up facing a fixed direction rather than the way to faces.
		from.teleport(new Location(to.getWorld(),to.getLocation().getX(),to.getLocation().getY(),to.getLocation().getZ()));
	}
	public Location returnback(Player p, Location backto){
		// Builds a fresh Location from backto's world and coordinates; its facing is dropped,
		// leaving yaw and pitch 0.
		return new Location(backto.getWorld(), backto.getX(), backto.getY(), backto.getZ());
	}
	

    public String replaceColors(String message) {
        return message.replaceAll("(?i)&([a-f0-9])", "\u00A7$1");
    }

    public void spawnmobHandler(Player player,String mob,int count){
    	// Uses the block the player looks at within 10 blocks, with only air treated as
    	// see-through, and spawns two blocks above it. The target is computed three times, once
    	// per coordinate.
    	Location loc = new Location(player.getWorld(),player.getTargetBlock((HashSet<Byte>)null, 10).getLocation().getX(),player.getTargetBlock((HashSet<Byte>)null, 10).getLocation().getY() + 2,player.getTargetBlock((HashSet<Byte>)null, 10).getLocation().getZ());
    	// Names are matched against EntityType.getName ignoring case. The checks are independent,
    	// so an unknown name spawns nothing, a count of zero or less spawns nothing, and every
    	// copy appears at the same spot.
    	if(mob.equalsIgnoreCase(EntityType.BLAZE.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Blaze.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.CAVE_SPIDER.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, CaveSpider.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.CHICKEN.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Chicken.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.COW.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Cow.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.CREEPER.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Creeper.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.ENDER_DRAGON.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, EnderDragon.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.ENDERMAN.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Enderman.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.GHAST.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Ghast.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.GIANT.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Giant.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.MAGMA_CUBE.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, MagmaCube.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.MUSHROOM_COW.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, MushroomCow.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.OCELOT.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Ocelot.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.PIG.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Pig.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.PIG_ZOMBIE.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, PigZombie.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SHEEP.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Sheep.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SILVERFISH.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Silverfish.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SKELETON.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Skeleton.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SLIME.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Slime.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SNOWMAN.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Snowman.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SPIDER.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Spider.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.SQUID.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Squid.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.VILLAGER.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Villager.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.WOLF.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Wolf.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.ZOMBIE.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Zombie.class);
    		}
    	}
    	// Arrows can be spawned through the same command path even though they are not creatures.
    	if(mob.equalsIgnoreCase(EntityType.ARROW.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, Arrow.class);
    		}
    	}
    	if(mob.equalsIgnoreCase(EntityType.IRON_GOLEM.getName())){
    		for(int x=0;x<count;x++){
    			player.getWorld().spawn(loc, IronGolem.class);
    		}
    	}
    	
    }
    

    public boolean CheckJail(Player p){
    	// A missing Is_Jailed key, or a missing player file, reads as false.
    	if(core.LoadPConfig(p).getBoolean("Is_Jailed")){
    		return true;
    	}else{
    		return false;
    	}
    }
    /**
     * Stopwatch state kept per Factory; separate instances keep separate timings.
     */
    private long firstTime;
    private long lastTime;
    private long finalTime;
    public void starttime(){
    	firstTime = System.currentTimeMillis();
    }
    /**
     * E.g. starttime at 1000 ms and endtime at 1250 ms returns 250. Without a prior starttime,
     * firstTime is 0 and the result is the current epoch time in milliseconds.
     */
    public long endtime(){
		lastTime = System.currentTimeMillis();
		finalTime = lastTime - firstTime;
		return finalTime;
    }
	public void strikeLightning(Player p) {
	    // Strikes at the looked-at block up to 300 blocks away.
	    Block block = p.getTargetBlock((HashSet<Byte>)null, 300);
	    Location coords = block.getLocation();
	    World world = coords.getWorld();
	    world.strikeLightning(coords);
	}
	
	public void generateTree(Player p) {
	    // Grows a standard tree at the looked-at block within 50 blocks; generateTree's success
	    // flag is not checked.
	    Block block = p.getTargetBlock((HashSet<Byte>)null, 50);
	    Location coords = block.getLocation();
	    World world = coords.getWorld();
	    world.generateTree(coords, TreeType.TREE);
	}
	
	public void HidePlayer(Player p){
		// Hides p from every online player, p included; players who join later are not covered by
		// this call.
		for (Player viewer : p.getServer().getOnlinePlayers()) {
        	viewer.hidePlayer(p);
        }
	}
	
	public void ShowPlayer(Player p){
		// Reverses HidePlayer for everyone online at the time of the call.
		for (Player viewer : p.getServer().getOnlinePlayers()) {
			viewer.showPlayer(p);
		}
	}
	
	public void DreamHandler(Player p){
		World w = p.getWorld();
		// x and z fall in 0 to 999. Y falls below the world's max height and is capped at 62, e.g.
		// max height 256 with random 0.5 gives 128, which becomes 62.
		int x = (int) (Math.random() * 1000);
		int y = (int) (Math.random() * w.getMaxHeight());
		int z = (int) (Math.random() * 1000);
		if(y < 62){
			Location loc = new Location(w,x,y,z);
			p.teleport(loc);
		}else{
			y = 62;
			Location loc = new Location(w,x,y,z);
			p.teleport(loc);
		}
	}
	
	public void TeleportToHighestBlock(Player p){
		World w = p.getWorld();
		int x = p.getTargetBlock((HashSet<Byte>)null,100).getLocation().getBlockX();
		// This Y is only provisional; it is replaced below by the height of the highest block in
		// that column.
		int y = p.getTargetBlock((HashSet<Byte>)null,100).getLocation().getBlockY()+1;
		int z = p.getTargetBlock((HashSet<Byte>)null,100).getLocation().getBlockZ();
		Location loc = new Location(w,x,y,z);
		loc.setPitch(p.getLocation().getPitch());
		loc.setYaw(p.getLocation().getYaw());
		// Placing the player one above the highest block in the column means they stand on top of
		// it rather than inside it.
		loc.setY(w.getHighestBlockAt(loc).getLocation().getY() + 1);
		p.teleport(loc);
		// Restores full health, 20 half-hearts, after the move.
		p.setHealth(20);
	}
	
	public void MainSpawnHandler(Player p){
		// Reads <world>.Spawn.X, Y, Z, Pitch and Yaw from the main config, e.g. world.Spawn.X for
		// a world named "world"; missing keys read as 0.0.
		Location loc = new Location(p.getWorld(),plugin.getConfig().getDouble(p.getWorld().getName()+".Spawn.X"),plugin.getConfig().getDouble(p.getWorld().getName()+".Spawn.Y"),plugin.getConfig().getDouble(p.getWorld().getName()+".Spawn.Z"));
		loc.setPitch((float)plugin.getConfig().getDouble(p.getWorld().getName()+".Spawn.Pitch"));
		loc.setYaw((float)plugin.getConfig().getDouble(p.getWorld().getName()+".Spawn.Yaw"));
		p.teleport(loc);
	}
	
	private int showRandomInteger(int aStart, int aEnd, Random aRandom){
		if (aStart > aEnd) {
	      throw new IllegalArgumentException("Start cannot exceed End.");
	    }
	    // Long arithmetic keeps the span from overflowing int when the bounds are far apart. E.g.
	    // 0 to 4 gives range 5, and nextDouble 0.73 gives fraction 3, so 3 is returned; both ends
	    // are reachable.
	    long range = (long)aEnd - (long)aStart + 1;

	    long fraction = (long)(range * aRandom.nextDouble());
	    int randomNumber =  (int)(fraction + aStart);    
	    return randomNumber;
	  }
	
	public void SelectDream(Player p){
		Random nr = new Random();
		// Draws from 0 up to and including Data.Counter in the Dreams file, e.g. a counter of 3
		// gives 0 to 3; the drawn number is not used.
		showRandomInteger(0,core.LoadConfig("Dreams").getInt("Data.Counter"),nr);
	}
	
	public boolean KillAll(Player p){
		// Walks plugin.playerlist by index for as many entries as there are players online, and
		// always returns true.
		for(int x=0;x< p.getServer().getOnlinePlayers().length;x++){
				plugin.playerlist.get(x).setHealth(0);
		}
		return true;  
	}
	
	public void HealAll(Player p){
		// Same indexing as KillAll, setting each listed player's health to the full 20.
		for(int x=0;x< p.getServer().getOnlinePlayers().length;x++){
			plugin.playerlist.get(x).setHealth(20);
		}	
	}
	
	public void FeedAll(Player p){
		// Same indexing as KillAll, filling each listed player's food level to 20.
		for(int x=0;x< p.getServer().getOnlinePlayers().length;x++){
			plugin.playerlist.get(x).setFoodLevel(20);
		}	
		
	}
	
	public void TeleAlltoSpawn(Player p){
		for(int x=0;x< p.getServer().getOnlinePlayers().length;x++){
			// Each player is sent to the spawn stored for their own current world, through
			// MainSpawnHandler.
			MainSpawnHandler(plugin.playerlist.get(x));
		}	
	}
    
	
}
