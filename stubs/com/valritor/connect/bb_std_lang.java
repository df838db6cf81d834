// Stand-in for the Monkey language runtime's Java helpers (arrays, strings, casts, errors).
package com.valritor.connect;

import java.lang.reflect.Array;

/**
 * Static helpers for casts, errors, printing, string and array slicing with negative indices
 * counted from the end, splitting on a literal separator, array resizing and character-code
 * conversion.
 */
class bb_std_lang{
	static String[] emptyStringArray=new String[0];
	static int[] emptyIntArray=new int[0];
	static float[] emptyFloatArray=new float[0];
	static float D2R=0.017453292519943295f;
	public static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	public static void error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
	public static int length(Object t_arr){
		return t_arr==null ? 0 : Array.getLength(t_arr);
	}
	// A negative index counts from the end; the result lies in 0..len.
	static int clampIndex(int t_i,int t_len){
		return t_i<0 ? Math.max(t_i+t_len,0) : Math.min(t_i,t_len);
	}
	public static String slice(String t_str,int t_from,int t_term){
		t_from=clampIndex(t_from,t_str.length());
		t_term=clampIndex(t_term,t_str.length());
		return t_from>=t_term ? "" : t_str.substring(t_from,t_term);
	}
	public static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	public static String join(String t_sep,String[] t_bits){
		return String.join(t_sep,t_bits);
	}
	public static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static String[] resize(String[] t_arr,int t_n){
		String[] t_res=java.util.Arrays.copyOf(t_arr,t_n);
		for(int t_i=t_arr.length;t_i<t_n;t_i++){
			t_res[t_i]="";
		}
		return t_res;
	}
	public static Object resize(Object t_arr,int t_n,Class<?> t_elem){
		Object t_res=Array.newInstance(t_elem,t_n);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_n,length(t_arr)));
		return t_res;
	}
	public static Object sliceArray(Object t_arr,int t_from){
		return sliceArray(t_arr,t_from,length(t_arr));
	}
	public static Object sliceArray(Object t_arr,int t_from,int t_term){
		t_from=clampIndex(t_from,length(t_arr));
		t_term=clampIndex(t_term,length(t_arr));
		int t_n=Math.max(t_term-t_from,0);
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_n);
		System.arraycopy(t_arr,t_from,t_res,0,t_n);
		return t_res;
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	public static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_c : t_chars){
			t_sb.append((char)t_c);
		}
		return t_sb.toString();
	}
}
