/*
 * Maps integer ids to SoundConfig entries; p_put loads the sound from the path at once and stores
 * it with its channel and volume.
 */
package com.valritor.connect;

class c_SoundPool extends c_IntMap2
{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_path,int t_channel,float t_volume){
		c_SoundConfig t_soundConfig=new c_SoundConfig().m_SoundConfig_new(bb_audio.g_LoadSound(t_path),t_channel,t_volume);
		super.p_Set3(t_id,t_soundConfig);
	}
}
