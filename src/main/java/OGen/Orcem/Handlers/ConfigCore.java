/*
 * Reads and writes YAML files under plugins/OGen, relative to the working directory: per-player
 * files in Players named after the player, and named files such as BlackList, Warps and Banned.
 * Every setter follows the same cycle: it loads the file fresh, changes one key, saves at once and
 * returns the in-memory config, so no caller has to save afterwards. The static file and yaml
 * fields are shared by all instances and reassigned by every call. A config returned earlier
 * therefore stays referenced by yaml only until the next call on any instance.
 */
package OGen.Orcem.Handlers;

import OGen.Orcem.Main.SeaModster;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigCore {

	private SeaModster plugin;
	public ConfigCore(SeaModster plugin){
		this.plugin = plugin;
	}
	/**
	 * Static, so every ConfigCore instance, including the one each Factory builds, writes to the
	 * same pair; each load or set call overwrites both.
	 */
	static File file;
	static FileConfiguration yaml;
	
	/**
	 * Returns the plugin's main config, not any file under plugins/OGen.
	 */
	public FileConfiguration config(){
		return plugin.getConfig();
	}
	
	/**
	 * mkdir creates only the last directory, so the plugin data folder must already exist; if
	 * Players is already there nothing happens.
	 */
	public void createfolder(){
		File folder = new File(plugin.getDataFolder(), "Players" + File.separator);
		if(!folder.exists()){
			folder.mkdir();
		}
	}
	
	public void createAllFiles(){
		File BlackList = new File("plugins" + File.separator + "OGen" + File.separator + "BlackList.yml");
		File Warps = new File("plugins" + File.separator + "OGen" + File.separator + "Warps.yml");
		File Banned = new File("plugins" + File.separator + "OGen" + File.separator + "Banned.yml");
		// The condition tests the path text, not the folder; that text holds none of the three
		// names, so the try runs on every call. createNewFile returns false and leaves a file
		// alone if it already exists.
		if(!("plugins" + File.separator + "OGen" + File.separator).contains("BlackList.yml") || ("plugins" + File.separator + "OGen" + File.separator).contains("Warps.yml") || ("plugins" + File.separator + "OGen" + File.separator).contains("Banned.yml")){
		// If the OGen directory is missing, the first createNewFile throws IOException, the trace
		// is printed, and the later files are not attempted.
		try{
			BlackList.createNewFile();
			Warps.createNewFile();
			Banned.createNewFile();
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e){
			e.printStackTrace();
		}
		}
	}
	
	/**
	 * Loading and saving the same file rewrites it in the library's own YAML layout. A missing
	 * file or invalid YAML only prints the trace and leaves the file as it was.
	 */
	public void SaveConfig(final String Config) {
		FileConfiguration SConfig = new YamlConfiguration();
		File targetFile = new File("plugins" + File.separator + "OGen" + File.separator + Config + ".yml");
		try {
			SConfig.load(targetFile);
			SConfig.save(targetFile);
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
		catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The Players folder under plugins/OGen must exist, otherwise createNewFile throws and the
	 * error is only logged with this method's name; an existing file is kept unchanged.
	 */
	public void createfile(Player p){
		 File file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator + p.getName() + ".yml");
		 if(!("plugins" + File.separator + "SeaModsterPlenty" + File.separator + "Players" + File.separator).contains(p.getPlayer().getName())){
	        try {
				file.createNewFile();
			}catch (Exception e) {
				plugin.log.info("Error itself:" + e.getMessage());
				plugin.log.info("Error Detected in method: createfile");
			}
		 }
	}
	
	/**
	 * loadConfiguration already reads the file and yields an empty config when it is missing. The
	 * second load then throws FileNotFoundException, which is printed, and the empty config is
	 * returned, so callers get defaults such as false or 0.
	 */
	public FileConfiguration LoadPConfig(Player p){
		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		try {
			yaml.load(file);
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
		catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		return yaml;
	}

	/**
	 * A missing player file gives an empty config that save then creates. A failed save only
	 * prints the trace, while the returned config still holds the new value.
	 */
	public FileConfiguration SetString(Player p, String Statement, String Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	/**
	 * Same load, set and save cycle as SetString; a null Value removes the key, as EraseValue
	 * does.
	 */
	public FileConfiguration SetBoolean(Player p, String Statement, Boolean Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}

	/**
	 * Same cycle as SetString with an int value.
	 */
	public FileConfiguration SetInt(Player p, String Statement, int Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	/**
	 * Same cycle as SetString with a double value.
	 */
	public FileConfiguration SetDouble(Player p, String Statement, double Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	public FileConfiguration EraseValue(Player p, String Statement){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		// Setting a path to null removes that key from the saved file.
		yaml.set(Statement, null);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	public FileConfiguration SetList(Player p, String List, String Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		// Replaces whatever was stored with a one-element list, e.g. Value "x" is saved as [x];
		// use AddToList to append instead.
		yaml.set(List, Arrays.asList(Value));
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	public FileConfiguration AddToList(Player p, String List1, String AddedValue){

		file = new File("plugins" + File.separator + "OGen" + File.separator + "Players" + File.separator, p.getName() + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		// getStringList returns a copy, so the changed list has to be stored again
		List<String> values = yaml.getStringList(List1);
		values.add(AddedValue);
		yaml.set(List1, values);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	/**
	 * Same cycle as SetString, but on plugins/OGen/<config>.yml, e.g. config "Warps" targets
	 * Warps.yml.
	 */
	public FileConfiguration mcsetString(String config, String Statement, String Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator, config + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}

	/**
	 * Same as mcsetString with a double value.
	 */
	public FileConfiguration mcsetDouble(String config, String Statement, double Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator, config + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}

	/**
	 * Same as mcsetString with an int value.
	 */
	public FileConfiguration mcsetInt(String config, String Statement, int Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator, config + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	/**
	 * Same as mcsetString with a boolean value.
	 */
	public FileConfiguration mcsetBoolean(String config, String Statement, boolean Value){

		file = new File("plugins" + File.separator + "OGen" + File.separator, config + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, Value);
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	/**
	 * Same double read as LoadPConfig: a missing file prints FileNotFoundException and an empty
	 * config is returned.
	 */
	public FileConfiguration LoadConfig(String config){
		file = new File("plugins" + File.separator + "OGen" + File.separator, config + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		try {
			yaml.load(file);
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
		catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
	/**
	 * Removes one key from a named file and saves it; the FileNotFoundException branch catches a
	 * save that cannot open the file for writing.
	 */
	public FileConfiguration EraseConfigData(String config, String Statement) {
		file = new File("plugins" + File.separator + "OGen" + File.separator, config + ".yml");
		yaml = YamlConfiguration.loadConfiguration(file);
		yaml.set(Statement, null);
		try {
			yaml.save(file);
		}catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return yaml;
	}
	
}
