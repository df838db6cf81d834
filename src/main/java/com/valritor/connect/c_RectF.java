/*
 * Mutable rectangle of four float edges; p_set overwrites all four, m_RectF_new2 goes through it,
 * and the no-argument constructor zeroes them.
 */
package com.valritor.connect;

class c_RectF{
	float m_left;
	float m_top;
	float m_right;
	float m_bottom;
	public final int p_set(float t_l,float t_t,float t_r,float t_b){
		m_left=t_l;
		m_top=t_t;
		m_right=t_r;
		m_bottom=t_b;
		// Always returns 0, so the result carries no information.
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_l,float t_t,float t_r,float t_b){
		p_set(t_l,t_t,t_r,t_b);
		return this;
	}
	public c_RectF(){
		m_left=.0f;
		m_top=.0f;
		m_right=.0f;
		m_bottom=.0f;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
}
