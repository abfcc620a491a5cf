/*
 * Turns nested Lists and Maps into strings and parses such strings back. MapToString marks a map
 * with a leading "M", writes scalar entries as name=value and ends each entry with "|".
 * ListToString joins items with the caller's separator and wraps each scalar in the caller's quote
 * string. StringToMap and StringToList drop the first character, split, and recurse into any part
 * that starts with "M" or "L". Parsed leaves come back as Strings.
 */
package com.belnolor.shopymbuy.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class List2StringUtils {
	/*
    * Map,List集合 与 String字符 互相转换
    */
    private final static String SEP1 = ",";

    /**
     * Used as a regex in split, so StringToMap escapes it with a backslash.
     */
    private final static String SEP2 = "|";
    private final static String SEP3 = "=";

    /**
     * List转换String
     * @param list:需要转换的List
     * @return String转换后的字符串
     */
	public static String ListToString(List<?> list, String key,String value) {
		StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Null items are skipped, and so is the very instance "" since != compares
                // references. A skipped last item leaves a trailing separator.
                if(list.get(i) != null && list.get(i) != ""){
	        		if(list.get(i) instanceof List)
	        		{
	        			sb.append(ListToString((List<?>)list.get(i),key,value));
	        			// Nested lists and maps are always followed by the separator, even as the
	        			// last item. For example, [["a"]] with key "," and value "" gives "a,".
	        			sb.append(key);
	        		}
	        		else if(list.get(i) instanceof Map)
	        		{
	        			sb.append(MapToString((Map<?, ?>)list.get(i),key,value));
	        			sb.append(key);
	        		}
	        		else
	        		{
	        			// Scalars are wrapped in value on both sides and separated by key. For
	        			// example, ["a","b"] with key "," and value "'" gives "'a','b'".
	        			sb.append(value);
	        			sb.append(list.get(i));
	        			sb.append(value);
	        			if (i != list.size() - 1) {
	                    	sb.append(key);
	                    }
	        		}
                }
            }
        }
        return sb.toString();
	}

    /**
     * Map转换String
     * @param map:需要转换的Map
     * @return String转换后的字符串
     */
	public static String MapToString(Map<?, ?> map,String key,String value) { //M1=  李四|L2= a,b,c
		// For example, {k=v} gives "Mk=v|". A list or map entry is written as the name, then key,
		// then the nested text, with no "=".
		StringBuffer sb = new StringBuffer();
		// 遍历map中所有的键值
		for (java.util.Iterator<?> Iter = map.keySet().iterator(); Iter
				.hasNext();) {
			// 获得在键值中遍历出来的键
			Object obj = Iter.next();
            // Null keys are left out of the output.
            if (obj == null) {
                continue;
            } else if (map.get(obj) instanceof List) {
                String objName = obj.toString();
                Object objValue = map.get(obj);
                sb.append(objName + key + ListToString((List<?>)objValue,key,value));
                sb.append(SEP2);
            } else  if (map.get(obj) instanceof Map){
                String objName = obj.toString();
                Object objValue = map.get(obj);
                sb.append(objName + key + MapToString((Map<?, ?>)objValue,key,value));
                sb.append(SEP2);
            }
            else {
                String objName = obj.toString();
                Object objValue = map.get(obj);
                sb.append(objName + SEP3 + String.valueOf(objValue));
                sb.append(SEP2);
            }
		}
		// 返回拼接完的字符串
        return "M"+sb.toString();
	}
	
	
    /**
     * String转换Map
     * @param str:需要转换的Str
     * @return Map转换后的Map
     */
	public static Map<String, Object> StringToMap(String str) { //M1=  李四|L2= a,b,c
		if( str == null || str.equals("") )
		{
			return null;
		}
		// Drops the leading type marker, so "Mk=v|" becomes "k=v|".
		str = str.substring(1);
		Map<String, Object> map = new HashMap<String, Object>();
		// split drops trailing empty strings, so a final "|" adds no entry.
		String[] strArrayOne = str.split("\\" + SEP2);
		for (String arrayOne : strArrayOne) {
			// Only the first two parts are used, so "a=b=c" maps a to "b", and parts without "="
			// are skipped.
			String[] strArrayTwo = arrayOne.split(SEP3);
            if(strArrayTwo.length < 2)
            {
            	continue;
            }
            String objName = strArrayTwo[0];
            String objValue = strArrayTwo[1];
            // Any value beginning with 'M' or 'L' is parsed as a nested map or list, including a
            // plain word such as "Mary".
            if (!objValue.isEmpty() && objValue.charAt(0) == 'M') {
                map.put(objName, StringToMap(objValue));
            } else if (!objValue.isEmpty() && objValue.charAt(0) == 'L') {
                map.put(objName, StringToList(objValue));
            }
            else
            {
            	map.put(objName, objValue);
            }
		}
        return map;
	}

    /**
     * String转换List
     * @param str:需要转换的Str
     * @return List转换后的List
     */

	public static List<Object> StringToList(String str) {
		// Null or empty input gives null rather than an empty list.
		if( str == null || str.equals("") )
		{
			return null;
		}
		str = str.substring(1);
        List<Object> list = new ArrayList<Object>();

      
			// For example, "Lx,y" is stripped to "x,y" and yields the list ["x","y"].
			for (String arrayOne : str.split(SEP1)) {
	            if (!arrayOne.isEmpty() && arrayOne.charAt(0) == 'M') {
	                list.add(StringToMap(arrayOne));
	            } else if (!arrayOne.isEmpty() && arrayOne.charAt(0) == 'L') {
	                list.add(StringToList(arrayOne));
	            } else {
	            	list.add(arrayOne);
	             }
				}
			

        return list;
    }
}
