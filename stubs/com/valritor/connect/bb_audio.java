// Stand-in for the engine's audio module: no device, sounds play silently and are recorded in g_played.
package com.valritor.connect;

import java.util.ArrayList;
import java.util.List;

class bb_audio{
	static Object g_device;
	// Each sound played, as "channel:path", in order; tests read it.
	public static List<String> g_played=new ArrayList<String>();
	public static c_Sound g_LoadSound(String t_path){
		if(BBGame.class.getClassLoader().getResource(t_path)==null){
			return null;
		}
		return new c_Sound().m_Sound_new(new gxtkSample(t_path));
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			g_played.add(t_channel+":"+t_sound.m_sample.m_path);
		}
	}
	public static void g_SetChannelRate(int t_channel,float t_rate){
	}
	public static void g_SetChannelVolume(int t_channel,float t_volume){
	}
	public static int g_MusicState(){
		return 0;
	}
	public static void g_PauseMusic(){
	}
	public static void g_ResumeMusic(){
	}
	public static void g_StopMusic(){
	}
	public static void g_SetMusicVolume(float t_volume){
	}
}
