/*
 * Holds one grid word: its text, start cell, direction, status, id, photo path and purchased
 * count. p_setWord splits the word into two-letter chunks, and p_hasTile tests whether a cell lies
 * on the word. p_revealOneLetter counts purchased reveals up to the number of chunks.
 */
package com.valritor.connect;

class c_WordData{
	String m_word="";
	int m_status=0;
	int m_col=0,m_row=0;
	boolean m_isAcross=false;
	String m_id="";
	int m_purchasedCount=0;
	boolean m_showLocation=false;
	String m_photoPath="";
	c_StringArrayList m_syllables=null;
	
	public final void p_setWord(String w){
		m_word=w;
		
		m_syllables=new c_StringArrayList().m_StringArrayList_new();
		
		// For example, HELLO gives HE, LL and O; an odd-length word ends with a one-letter chunk.
		for(int i=0;i<w.length();i+=2){
			
			if(i+1<w.length()){
				
				m_syllables.p_Add5(new c_StringObject().m_StringObject_new3((bb_std_lang.slice(w,i,i+2))));
			}else{
				m_syllables.p_Add5(new c_StringObject().m_StringObject_new3((bb_std_lang.slice(w,i,i+1))));
			}
			
		}
	}
	
	public final boolean p_hasTile(int row,int col){
		
		if(m_isAcross){
			if (row == m_row && col >= m_col && col < m_col + m_word.length()){
				return true;
			}			
		}else{
			if (col == m_col && row >= m_row && row < m_row + m_word.length()) {
				return true;
			}			
		}
		
		return false;
	}
	
	public final boolean p_revealOneLetter(){
		
		// The count is capped at the number of chunks, not the number of letters.
		if(m_purchasedCount<m_syllables.p_Size()){
			++m_purchasedCount;
			return true;
		}else{
			return false;
		}
	}
	
	public final c_WordData m_WordData_new(){
		return this;
	}
}
