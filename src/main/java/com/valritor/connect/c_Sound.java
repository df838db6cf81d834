/*
 * Holds a gxtkSample handle; the no-argument constructor leaves it null.
 */
package com.valritor.connect;

class c_Sound{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_s){
		m_sample=t_s;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
