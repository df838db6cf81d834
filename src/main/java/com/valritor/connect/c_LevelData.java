/*
 * Holds one level's word list and a cursor into it. Progress questions are answered by scanning
 * each word's status, where 1 counts as solved and 0 as still open.
 */
package com.valritor.connect;

class c_LevelData
{
	int m_currentWordIndex = -1;
	c_ArrayList8 m_wordList = null;
	boolean m__isRevisiting = false;
	int m_cols = 0;
	int m_rows = 0;

	public final c_WordData p_getCurrentWordData()
	{
		// Any index outside 0 to size-1 yields null rather than an error, including the starting
		// value of -1.
		if (m_currentWordIndex < 0) {
			return null;
		}
		if (m_currentWordIndex >= m_wordList.p_Size()) {
			return null;
		}
		else {
			return m_wordList.p_Get2(m_currentWordIndex);
		}
	}

	public final boolean p_isRevisiting() {
		return (m__isRevisiting);
	}

	public final void p_isRevisiting2(boolean revisiting) {
		m__isRevisiting = revisiting;

		// revisiting resets every word to not done
		if (m__isRevisiting) {
			for (int i = 0; i < m_wordList.p_Size(); i++) {
				m_wordList.p_Get2(i).m_status = 0;
			}
		}
	}

	public final int p_getSolvedCount () {
		int count = 0;
		for (int i = 0; i < m_wordList.p_Size(); i++) {
			if (m_wordList.p_Get2(i).m_status == 1) {
				count++;
			}
		}
		return (count);	
	}

	public final int p_getNextIndex () {		
		int nextIndex = -1;
		// The search runs only forward from the word after the current one. With the cursor at 2
		// and open words at 1 and 4, it returns 4; -1 means no open word follows.
		for (int i = m_currentWordIndex + 1; i < m_wordList.p_Size(); i++) {
			if (m_wordList.p_Get2(i).m_status == 0) {
				nextIndex = i;
				break;
			}
		}
	    return (nextIndex);
	}
	
	public final c_LevelData m_LevelData_new()
	{
		return this;
	}
}
