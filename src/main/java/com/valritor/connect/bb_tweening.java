/*
 * Maps an easing type to a tweener in g_TweenFunc and evaluates it at elapsed time t, start b,
 * change c and duration d.
 */
package com.valritor.connect;

/**
 * Easing by type: 0 linear, 22 back ease-in, 23 back ease-out (overshoot g_Bounce).
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		// The three tweeners are built on the first call; g_TweenFunc needs at least 24 slots, and
		// any other type index finds no tweener.
		if(!g_initialized){
			g_TweenFunc[0]=new c_LinearTween().m_LinearTween_new();
			g_TweenFunc[22]=new c_BackEaseInTween().m_BackEaseInTween_new();
			g_TweenFunc[23]=new c_BackEaseOutTween().m_BackEaseOutTween_new();
			g_initialized=true;
		}
		return g_TweenFunc[t_type].p_Do(t_t,t_b,t_c,t_d);
	}
}
