package com.valritor.connect;

/**
 * One particle of a c_Emitter, in the emitter's frame: position, speed (px/s), size (px),
 * alpha, and their rates of change per second.
 */
class c_Particle extends Object{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_vx=0.0f;
	float m_vy=0.0f;
	float m_size=0.0f;
	float m_growth=0.0f;
	float m_alpha=1.0f;
	float m_fadeRate=0.0f;
	float m_angle=0.0f;
	float m_angularVelocity=0.0f;
	float m_life=0.0f;
	public final c_Particle m_Particle_new(){
		return this;
	}
}
