package com.valritor.connect;

/**
 * Overshoots the end, by up to about 10 percent of the change with g_Bounce 1.70158, then
 * settles on it.
 */
class c_BackEaseOutTween implements c_Tweener{
	public final c_BackEaseOutTween m_BackEaseOutTween_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		float s=bb_tweening.g_Bounce;
		t=t/d-1.0f;
		return c*(t*t*((s+1.0f)*t+s)+1.0f)+b;
	}
}
