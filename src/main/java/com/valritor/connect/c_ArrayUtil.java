/*
 * Compares int arrays element by element; two nulls count as equal.
 */
package com.valritor.connect;

class c_ArrayUtil{
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
