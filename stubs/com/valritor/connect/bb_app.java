// Stand-in for the engine's app module: device size, clock, update rate, saved state, text loading, ending.
package com.valritor.connect;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static c_App g__app;
	static Object g__delegate;
	static BBGame g__game;
	static c_DisplayMode g__desktopMode;
	static c_DisplayMode[] g__displayModes;
	static int g__devWidth;
	static int g__devHeight;
	static int g__updateRate;
	/**
	 * Fixed at 540 wide and 960 high in this stub, where Monkey reports the real device or window
	 * size.
	 */
	public static int g_DeviceWidth(){
		return BBGame.WIDTH;
	}
	public static int g_DeviceHeight(){
		return BBGame.HEIGHT;
	}
	public static int g_Millisecs(){
		return BBGame.Millisecs();
	}
	public static void g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		BBGame.UpdateRateChanged();
	}
	public static void g_EndApp(){
		BBGame.EndApp();
	}
	// System property connect.stateFile, default ~/.connect/state.json.
	static Path m_StateFile(){
		return Paths.get(System.getProperty("connect.stateFile",System.getProperty("user.home")+"/.connect/state.json"));
	}
	public static String g_LoadState(){
		try{
			return Files.readString(m_StateFile(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	public static void g_SaveState(String t_state){
		try{
			Path t_file=m_StateFile().toAbsolutePath();
			Files.createDirectories(t_file.getParent());
			Files.writeString(t_file,t_state,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			bb_std_lang.print("Cannot save state: "+t_e);
		}
	}
	public static String g_LoadString(String t_path){
		try(InputStream t_in=BBGame.class.getClassLoader().getResourceAsStream(t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
}
