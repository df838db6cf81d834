/*
 * Fails immediately by throwing a RuntimeException carrying the given message.
 */
package com.valritor.connect;

class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
}
