/*
 * XORs each int with a key character, reading the key backward from its last character. Applying
 * XOR twice with the same key restores the input, so the decode methods just call encode; m_key is
 * the default key.
 */
package com.valritor.connect;

class c_XORCipher{
	static String m_key;
	public static int[] m_encode(int[] t_data,String t_key){
		int[] t_dst=new int[bb_std_lang.length(t_data)];
		int t_len=t_key.length();
		// key characters are applied in reverse order, wrapping around
		for(int t_count=0;t_count<bb_std_lang.length(t_data);t_count=t_count+1){
			t_len-=1;
			t_dst[t_count]=t_data[t_count]^(int)t_key.charAt(t_len);
			if(t_len==0){
				t_len=t_key.length();
			}
		}
		return t_dst;
	}
	public static int[] m_encode2(int[] t_data){
		return m_encode(t_data,m_key);
	}
	public static int[] m_decode(int[] t_data){
		return m_encode2(t_data);
	}
	public static int[] m_decode2(int[] t_data,String t_key){
		return m_encode(t_data,t_key);
	}
}
