/*
 * Tracks sound and music settings and plays sound effects by id. Effects are loaded into a pool
 * keyed by id; p_playSound looks up the config, resolves the channel, sets rate and volume scaled
 * by the master volume, then records the channel. Toggling sound or music writes the new value to
 * shared preferences and commits. The music state is 0 after stop, 2 after pause and 1 after
 * resume.
 */
package com.valritor.connect;

class c_SoundManager
{
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	int m__musicState=0;
	float m__masterSoundVolume=1.0f;
	float m__masterMusicVolume=1.0f;
	c_SoundPool m__soundPool=(new c_SoundPool().m_SoundPool_new());
	int m__lastUsedChannel=0;
	/**
	 * Returns early on an unchanged value, so preferences are written only on a real change.
	 */
	public final void p_soundEnabled(boolean t_newValue){
		if(m__soundEnabled==t_newValue){
			return;
		}
		m__soundEnabled=t_newValue;
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_newValue);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_newValue){
		if(m__musicEnabled==t_newValue){
			return;
		}
		m__musicEnabled=t_newValue;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_newValue);
		bb_director.g_sharedPreferences.p_commit(false);
		if(!t_newValue){
			p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	public final void p_masterSoundVolume(float t_soundVolume){
		// Volumes below 0.01 snap to zero, so near-silent settings become fully silent.
		if(t_soundVolume<0.01f){
			t_soundVolume=0.0f;
		}
		m__masterSoundVolume=t_soundVolume;
	}
	public final float p_masterSoundVolume2(){
		return m__masterSoundVolume;
	}
	public final void p_masterMusicVolume(float t_musicVolume){
		if(t_musicVolume<0.0100000002980232f){
			t_musicVolume=0.0f;
		}
		bb_audio.g_SetMusicVolume(t_musicVolume);
		m__masterMusicVolume=t_musicVolume;
	}
	public final float p_masterMusicVolume2(){
		return m__masterMusicVolume;
	}
	public final void p_syncMusicState(){
		// Copies only audio states 0, 1 and 2; any other value leaves the stored state unchanged.
		int t_state=bb_audio.g_MusicState();
		if(t_state==0){
			m__musicState=0;
		}else{
			if(t_state==1){
				m__musicState=1;
			}else{
				if(t_state==2){
					m__musicState=2;
				}
			}
		}
	}
	public final void p_pauseMusic(){
		// Pause acts only while playing (1) and resume only while paused (2), so repeated calls do
		// nothing.
		if(m__musicState==1){
			bb_audio.g_PauseMusic();
			m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		if(!p_musicEnabled2()){
			return;
		}
		if(m__musicState==2){
			bb_audio.g_ResumeMusic();
			m__musicState=1;
		}
	}
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_loadSound(int t_id,String t_path,int t_channel,float t_volume){
		m__soundPool.p_put(t_id,t_path,t_channel,t_volume);
	}
	public final void p_playSound(int t_id,int t_channel,float t_rate){
		if(!p_soundEnabled2()){
			return;
		}
		c_SoundConfig t_soundConfig=m__soundPool.p_Get2(t_id);
		if(t_soundConfig!=null){
			// Channel -1 means the sound's own channel; -2 asks g_wrapNumber for the last used
			// channel plus one within 0 to 31.
			if(t_channel==-1){
				t_channel=t_soundConfig.m_channel;
			}
			if(t_channel==-2){
				t_channel=bb_utilities.g_wrapNumber(m__lastUsedChannel+1,0,31);
			}
			bb_audio.g_SetChannelRate(t_channel,t_rate);
			// Effective volume is the sound's level times the master volume, e.g. 0.5 × 0.8 = 0.4.
			bb_audio.g_SetChannelVolume(t_channel,t_soundConfig.m_volumeLevel*m__masterSoundVolume);
			bb_audio.g_PlaySound(t_soundConfig.m_sound,t_channel,0);
			m__lastUsedChannel=t_channel;
		}
	}
	public c_SoundManager(){
	}
}
