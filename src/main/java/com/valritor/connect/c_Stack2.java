/*
 * Keeps async event sources in an array-backed stack and compares them by reference. Pushes grow
 * the array as needed, p_Length can shrink or grow the logical size, and p_RemoveEach deletes
 * every occurrence of a value in one pass. Slots freed by shrinking or removing are reset to the
 * static m_NIL value.
 */
package com.valritor.connect;

class c_Stack2
{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		this.m_data=(c_IAsyncEventSource[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Length(int t_newlen){
		// Shrinking clears the dropped slots; growing past capacity resizes to the larger of twice
		// the length plus 10 and the new length, e.g. 4 to 50 gives 50.
		if(t_newlen<m_length){
			for(int t_i=t_newlen;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlen>bb_std_lang.length(m_data)){
				m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlen),c_IAsyncEventSource.class);
			}
		}
		m_length=t_newlen;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		// Reads the backing array directly, so the index should be below m_length.
		return m_data[t_index];
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(p_Equals(m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_i=0;
		int t_oldLength=m_length;
		while(t_i<m_length){
			if(!p_Equals(m_data[t_i],t_value)){
				t_i=t_i+1;
				continue;
			}
			// Skip the run of matches, then shift the remaining elements down over it
			int t_b=t_i;
			int t_e=t_i+1;
			while(t_e<m_length && p_Equals(m_data[t_e],t_value)){
				t_e=t_e+1;
			}
			while(t_e<m_length){
				m_data[t_b]=m_data[t_e];
				t_b=t_b+1;
				t_e=t_e+1;
			}
			// After the shift, e minus b equals the run length; e.g. removing x from [a,x,x,b,x]
			// gives [a,b,x] here and [a,b] on the next match.
			m_length=m_length-(t_e-t_b);
			// Index i now holds the element that followed the run, which is not a match, so it can
			// be skipped.
			t_i=t_i+1;
		}
		// Clears the vacated tail so removed references are not kept in the array.
		t_i=m_length;
		while(t_i<t_oldLength){
			m_data[t_i]=m_NIL;
			t_i=t_i+1;
		}
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final boolean p_Equals(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
}
