package de.tellazo.dailyreward.main;

import java.util.HashMap;

// Decodes XOR-obfuscated strings with an int key and caches the results
// by their encoded form.

public class StringDecoder
{
	private static HashMap<String, String> cache = new HashMap<String, String>();
	private static void store(String str, String dec)
	{
		cache.put(str, dec);
	}
	private static String lookup(String str)
	{
		return cache.get(str);
	}
	private static boolean isCached(String str)
	{
		return cache.containsKey(str);
	}
	public static String decode(String str, int key)
	{
		if (isCached(str))
			return lookup(str);
		char[] c = str.toCharArray();
		StringBuilder dec = new StringBuilder();
		for (int i = 0; i < c.length; i++)
			dec.append((char) (c[i] ^ key));
		store(str,  dec.toString());
		return dec.toString();
	}
}
