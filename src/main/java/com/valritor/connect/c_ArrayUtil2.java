/*
 * Allocates a rows-by-columns tile grid whose cells all start null.
 */
package com.valritor.connect;

class c_ArrayUtil2{
	public static c_Tile[][] m_createArray(int t_rows,int t_cols){
		return new c_Tile[t_rows][t_cols];
	}
}
