package com.valritor.connect;

interface c_Tweener{
	/**
	 * Easing function: returns the value at time t for a change from b by c over duration d.
	 */
	float p_Do(float t, float b, float c, float d);
	//t=time
	//b=start value
	//c=value delta
	//d=duration
}
