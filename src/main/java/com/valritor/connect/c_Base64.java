package com.valritor.connect;

/**
 * Base64 of byte values over m_ALPHABET, padded with "=". Only the low 8 bits of each int are
 * encoded; decoding gives values 0..255.
 */
class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static String m_encode(int[] t_data){
		StringBuilder t_sb=new StringBuilder();
		int t_len=t_data.length;
		for(int t_i=0;t_i<t_len;t_i=t_i+3){
			int t_bits=(t_data[t_i]&255)<<16;
			if(t_i+1<t_len){
				t_bits|=(t_data[t_i+1]&255)<<8;
			}
			if(t_i+2<t_len){
				t_bits|=t_data[t_i+2]&255;
			}
			t_sb.append(m_ALPHABET.charAt(t_bits>>18&63));
			t_sb.append(m_ALPHABET.charAt(t_bits>>12&63));
			t_sb.append(t_i+1<t_len?m_ALPHABET.charAt(t_bits>>6&63):'=');
			t_sb.append(t_i+2<t_len?m_ALPHABET.charAt(t_bits&63):'=');
		}
		return t_sb.toString();
	}
	/**
	 * Builds the reverse table m_toInt on first use. "" gives an empty array.
	 */
	public static int[] m_decode(String t_s){
		if(m_toInt.length==0){
			m_toInt=new int[128];
			for(int t_i=0;t_i<64;t_i=t_i+1){
				m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
			}
		}
		int t_n=t_s.length();
		while(t_n>0 && t_s.charAt(t_n-1)=='='){
			t_n-=1;
		}
		int[] t_out=new int[t_n*6/8];
		int t_acc=0;
		int t_bits=0;
		int t_j=0;
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			t_acc=(t_acc<<6|m_toInt[t_s.charAt(t_i)])&65535;
			t_bits+=6;
			if(t_bits>=8){
				t_bits-=8;
				t_out[t_j]=t_acc>>t_bits&255;
				t_j+=1;
			}
		}
		return t_out;
	}
}
