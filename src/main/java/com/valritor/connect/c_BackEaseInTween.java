package com.valritor.connect;

/**
 * Pulls back first, by up to about 10 percent of the change with g_Bounce 1.70158, then speeds
 * to the end.
 */
class c_BackEaseInTween implements c_Tweener{
	public final c_BackEaseInTween m_BackEaseInTween_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		float s=bb_tweening.g_Bounce;
		t=t/d;
		return c*t*t*((s+1.0f)*t-s)+b;
	}
}
