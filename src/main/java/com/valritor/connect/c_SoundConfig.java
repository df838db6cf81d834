/*
 * Holds one loaded sound with its default channel and volume level, as stored by the sound pool
 * and read by p_playSound.
 */
package com.valritor.connect;

class c_SoundConfig
{
	c_Sound m_sound;
	int m_channel;
	float m_volumeLevel;
	public final c_SoundConfig m_SoundConfig_new(c_Sound t_sound,int t_channel,float t_volumeLevel){
		this.m_sound=t_sound;
		this.m_channel=t_channel;
		this.m_volumeLevel=t_volumeLevel;
		return this;
	}
	public final c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
}
