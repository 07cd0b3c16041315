/*
 * Turns a text key into a list of ZikrObject entries, either read from a classpath resource of
 * that name or built from fixed lists in code. build checks a static cache shared by every
 * instance. On a miss, it calls getFileContent, which loads "resources/<key>" as one string and
 * splits it into lines. Each non-blank trimmed line becomes a ZikrPoeme, and the list is cached.
 * The static setup methods return fresh lists of entries, each given one of the key constants.
 */
package sn.houda.android.qassaid;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class ZikrBuilder {
	
	/**
	 * Each value equals its name; passed to build, such a string names a file under resources/ and
	 * a cache key.
	 */
	public static final String MAWLID = "MAWLID";
	public static final String NOUROUL_BACHAR = "NOUROUL_BACHAR";
	public static final String HAMZIYA = "HAMZIYA";
	public static final String MOUHAMMADAOUL_MOUSTAPHA = "MOUHAMMADAOUL_MOUSTAPHA";
	
	/**
	 * Keys for the entries in setupMawlid.
	 */
	public static final String MAWLID_INTRODUCTION = "MAWLID_INTRODUCTION";
	public static final String MAWLID_AUTRE = "MAWLID_AUTRE";
	public static final String MAWLID_BAYE = "MAWLID_BAYE";
	public static final String MAWLID_CONCLUSION = "MAWLID_CONCLUSION";
	
	/**
	 * Keys for the entries in setupNouroulBachar.
	 */
	public static final String NOUROUL_BACHAR_ADIKAROUL = "NOUROUL_BACHAR_ADIKAROUL";
	public static final String NOUROUL_BACHAR_HABADHA = "NOUROUL_BACHAR_HABADHA";
	public static final String NOUROUL_BACHAR_NOUROUHOU = "NOUROUL_BACHAR_NOUROUHOU";
	public static final String NOUROUL_BACHAR_ABAL_QASSIM = "NOUROUL_BACHAR_ABAL_QASSIM";
	
	
	public static final String INNA_KHATMA = "INNA_KHATMA";
	public static final String MARHABAN = "MARHABAN";
	
	/**
	 * Keys for the entries in setupMarhaban.
	 */
	public static final String MARHABAN_1 = "MARHABAN_1";
	public static final String MARHABAN_2 = "MARHABAN_2";
	public static final String MARHABAN_3 = "MARHABAN_3";
	
	public static final String KHITAAMOUL_ALLAH = "KHITAAMOUL_ALLAH";
	public static final String FAMADHOU = "FAMADHOU";
	public static final String HASBIIBI = "HASBIIBI";
	public static final String SARIMANE = "SARIMANE";
	public static final String JAHANLTOUKA = "JAHANLTOUKA";
	
	public static String VERS = "Vers";
	public static String SUMMARY = "\u062f\u064f\u0631\u0651\u064f \u0627\u0644\u0644\u064e\u0651\u0641\u0652\u0638\u0650";
	
	/**
	 * Static, so every ZikrBuilder shares it for the life of the process. A second build of a key
	 * returns the same list object without reading the file again.
	 */
	static Map<String, List<ZikrObject>> zikrsMap = new HashMap<String, List<ZikrObject>>();
	

	/**
	 * Returns the cached list for zikrName if present; otherwise reads the file, keeps each line
	 * that is non-empty after trim, and caches the result. Only a successful read is stored, so a
	 * missing file throws again on every call. Every caller gets the same list object, so a change
	 * made by one caller is seen by later ones.
	 */
	public List<ZikrObject> build(String zikrName) throws Exception
	{
		List<ZikrObject> zikrs = zikrsMap.get(zikrName);
		if(zikrs == null)
		{
		List<String> contents =getFileContent(zikrName);
		zikrs = new ArrayList<ZikrObject>();
		for(String line : contents)
		{
			// Trim also removes the \r left when \r\n endings are split on \n: content "a\r\n\r\n
			// b" splits into "a\r", "\r" and " b", giving two entries, a and b.
			line=line.trim();
			if(line.length() != 0)
				zikrs.add(new ZikrPoeme(line));
		}
		zikrsMap.put(zikrName, zikrs);
		// Uses the key as log tag, e.g. tag MAWLID_BAYE with message "12 vers".
		Log.v(zikrName, zikrs.size()+ " vers");
		return zikrs;
	}
		else return zikrs;
	}

	/**
	 * Reads the whole resource as one string and splits it on \n. A missing resource throws a
	 * checked Exception naming the path.
	 */
	private List<String> getFileContent(
			String filename) throws Exception {
		
		String filePath = "resources/" + filename;
		// Resolved by the class loader, so the file is looked up on the classpath, not on the
		// device file system.
		InputStream is = this.getClass().getClassLoader().getResourceAsStream(filePath);
		if (is == null) {
			throw new Exception("File " + filePath + " not found !");
		} 
		try {
				// The no-charset toString overload is deprecated because it decodes with the
				// platform default charset. split drops trailing empty strings, and Arrays.asList
				// gives a fixed-size list, which build only iterates.
				@SuppressWarnings("deprecation")
				List<String> lines = Arrays.asList(IOUtils.toString(is).split("\n"));
					
			 return lines;
		} catch (IOException e) {
			// A read failure becomes an unchecked exception naming the file, which build lets
			// propagate.
			throw new RuntimeException("Error extraction données fichier "
					+ filename);
		} finally {
			// Runs on success and on failure; an IOException from close leaves through the
			// declared Exception.
			is.close();
		}
		

	}

	
	/**
	 * Builds a new list of eleven entries in the order added. The three given a trailing true and
	 * an empty second argument are keyed MAWLID, NOUROUL_BACHAR and MARHABAN. Those are the keys
	 * that also have section lists in setupMawlid, setupNouroulBachar and setupMarhaban; the other
	 * eight use the three-argument constructor.
	 */
	public static List<ZikrObject> setupZikrList()
	{
		List<ZikrObject> zikrs =new ArrayList<ZikrObject>();
				zikrs.add(new ZikrObject("\u0642\u064e\u0635\u064e\u0627\u0626\u0650\u062f\u064f \u0627\u0644\u0652\u0645\u064e\u0648\u0652\u0644\u0650\u062f\u0650",""
						,MAWLID,true));			
				zikrs.add(new ZikrObject("\u0646\u064f\u0648\u0631\u064f \u0627\u0644\u0652\u0628\u064e\u0635\u064e\u0631","",NOUROUL_BACHAR,true));
				zikrs.add(new ZikrObject("\u0642\u064e\u0635\u0650\u064a\u062f\u064e\u0629\u064f \u0627\u0644\u0652\u0647\u064e\u0645\u0652\u0632\u0650\u064a\u064e\u0629\u0650","\u0643\u064e\u064a\u0652\u0641\u064e \u062a\u064e\u0631\u0652\u0642\u064e\u0649 \u0631\u064f\u0642\u0650\u064a\u0651\u064e\u0643\u064e \u0627\u0644\u0623\u064e\u0646\u0652\u0628\u0650\u064a\u064e\u0627\u0621\u064f",HAMZIYA));
				zikrs.add(new ZikrObject("\u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064f \u0627\u0644\u0652\u0645\u064f\u0635\u0652\u0637\u064e\u0641\u064e\u0649","\u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064f \u0627\u0644\u0652\u0645\u064f\u0635\u0652\u0637\u064e\u0641\u064e\u0649 \u0623\u064e\u0648\u0652\u0644\u064e\u0627\u0647\u064f \u0645\u064e\u0648\u0652\u0644\u064e\u0627\u0647\u064f ",MOUHAMMADAOUL_MOUSTAPHA));
				zikrs.add(new ZikrObject("\u0650\u0646\u064e\u0651 \u062e\u064e\u062a\u0652\u0645\u064e \u0627\u0644\u0652\u0623\u064e\u0646\u0652\u0628\u0650\u064a\u064e\u0627\u0621\u0650","\u0625\u0650\u0646\u064e\u0651 \u062e\u064e\u062a\u0652\u0645\u064e \u0627\u0644\u0652\u0623\u064e\u0646\u0652\u0628\u0650\u064a\u064e\u0627\u0621\u0650 ",INNA_KHATMA));
				zikrs.add(new ZikrObject("\u0635\u064e\u0627\u0631\u0650 \u0645\u064e\u0646\u0652","\u0635\u064e\u0627\u0631\u0650 \u0645\u064e\u0646\u0652 \u0648\u064e\u0635\u0652\u0644\u064e \u0627\u0644\u0652\u063a\u064e\u0648\u064e\u0627\u0646\u0650\u064a",SARIMANE));
				zikrs.add(new ZikrObject("\u062c\u064e\u0639\u064e\u0644\u0652\u062a\u064f\u0643\u064e","\u062c\u064e\u0639\u064e\u0644\u0652\u062a\u064f\u0643\u064e \u064a\u064e\u0627 \u062e\u064e\u064a\u0652\u0631\u064e \u0627\u0644\u0652\u0623\u064e\u0646\u064e\u0627\u0645\u0650 \u0633\u064e\u0641\u0650\u064a\u0631\u064e\u0627",JAHANLTOUKA));
				zikrs.add(new ZikrObject("\u0645\u064e\u0631\u0652\u062d\u064e\u0628\u064b\u0627 \u0628\u0650\u0634\u064e\u064a\u0652\u062e\u0650","",MARHABAN,true));
				zikrs.add(new ZikrObject("\u062d\u064e\u0633\u0652\u0628\u0650\u064a \u0628\u0650\u0647\u0650 \u0648\u064e\u0628\u0650\u0637\u064e\u0647\u064e","\u062d\u064e\u0633\u0652\u0628\u0650\u064a \u0628\u0650\u0628\u064e\u0631\u0651\u064d \u0631\u064e\u0621\u064f\u0648\u0641\u064c",HASBIIBI));
				zikrs.add(new ZikrObject("\u0641\u064e\u0645\u064e\u062f\u0652\u062d\u064f","\u0641\u064e\u0645\u064e\u062f\u0652\u062d\u064f \u0627\u0644\u0652\u0634\u0651\u064e\u064a\u0652\u062e\u0650 \u0623\u064e\u0648\u0652\u0631\u064e\u0627\u062f\u0650\u064a",FAMADHOU));
				zikrs.add(new ZikrObject("\u062e\u0650\u062a\u064e\u0627\u0645\u064f \u0627\u0644\u0644\u0647\u0650","\u062e\u0650\u062a\u064e\u0627\u0645\u064f \u0627\u0644\u0644\u0647\u0650 \u0631\u0650\u062c\u064e\u0627\u0644\u064f \u0627\u0644\u0644\u0647\u0652",KHITAAMOUL_ALLAH));

				return zikrs;
	}
	
	/**
	 * Four entries keyed MAWLID_INTRODUCTION, MAWLID_AUTRE, MAWLID_BAYE and MAWLID_CONCLUSION in
	 * that order. The second and third share the same first argument and differ only in the
	 * second.
	 */
	public static List<ZikrObject> setupMawlid()
	{
		List<ZikrObject> zikrs =new ArrayList<ZikrObject>();
				zikrs.add(new ZikrObject("\u0645\u0650\u0646\u0652 \u0642\u064e\u0628\u0652\u0644\u0650\u0647\u0650\u0627","\u0645\u0650\u0646\u0652 \u0642\u064e\u0628\u0652\u0644\u0650\u0647\u0650\u0627 \u0637\u0650\u0628\u0652\u062a\u064e \u0641\u0650\u064a \u0627\u0644\u0638\u0651\u0650\u0644\u064e\u0627\u0644\u0650 \u0648\u064e\u0641\u0650\u064a",MAWLID_INTRODUCTION));			
				zikrs.add(new ZikrObject("\u0623\u064e\u0647\u0652\u0644\u064b\u0627 \u0628\u0650\u0634\u064e\u0647\u0652\u0631\u0650 \u0627\u0644\u0652\u0645\u064e\u0648\u0652\u0644\u0650\u062f\u0650","\u0634\u064e\u0647\u0652\u0631\u0650 \u0627\u0644\u0652\u0639\u064f\u0644\u064e\u0627 \u0648\u064e\u0627\u0644\u0633\u0651\u064f\u0624\u0652\u062f\u064e\u062f\u0650",MAWLID_AUTRE));
				zikrs.add(new ZikrObject("\u0623\u064e\u0647\u0652\u0644\u064b\u0627 \u0628\u0650\u0634\u064e\u0647\u0652\u0631\u0650 \u0627\u0644\u0652\u0645\u064e\u0648\u0652\u0644\u0650\u062f\u0650","\u0630\u064e\u0643\u0651\u064e\u0631\u064e\u0646\u064e\u0627 \u0628\u0650\u0627\u0644\u0652\u0645\u064e\u062d\u0652\u062a\u064e\u062f\u0650",MAWLID_BAYE));
				zikrs.add(new ZikrObject("\u0628\u0650\u062c\u064e\u0627\u0647\u0650\u0647\u0650\u0645\u0652 \u064a\u064e\u0627 \u0625\u0644\u064e\u0647\u0650\u064a","\u0628\u0650\u062c\u064e\u0627\u0647\u0650\u0647\u0650\u0645\u0652 \u064a\u064e\u0627 \u0625\u0644\u064e\u0647\u0650\u064a \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u0646\u064e\u0627\u0638\u0650\u0645\u0650\u0647\u064e\u0627",MAWLID_CONCLUSION));
				return zikrs;
	}
	
	/**
	 * Four entries keyed by the NOUROUL_BACHAR_ section constants, in a new, uncached list on each
	 * call.
	 */
	public static List<ZikrObject> setupNouroulBachar()
	{
		List<ZikrObject> zikrs =new ArrayList<ZikrObject>();
				zikrs.add(new ZikrObject("\u0623\u064e\u062f\u0651\u0650\u0643\u064e\u0627\u0631","\u0623\u064e\u062f\u0651\u0650\u0643\u064e\u0627\u0631\u064f \u0627\u0644\u0652\u0623\u064e\u062d\u0652\u0628\u064e\u0627\u0628\u0650 \u0628\u064e\u0644\u0652\u0628\u064e\u0644\u064e \u0628\u064e\u0627\u0644\u0650\u064a",NOUROUL_BACHAR_ADIKAROUL));			
				zikrs.add(new ZikrObject("\u062d\u064e\u0628\u0651\u064e\u0630\u064e\u0627 \u0633\u0650\u0644\u0652\u0643\u064f","\u062d\u064e\u0628\u0651\u064e\u0630\u064e\u0627 \u0633\u0650\u0644\u0652\u0643\u064f \u0646\u0650\u0633\u0652\u0628\u064e\u0629\u064d \u0646\u064e\u0633\u064e\u0628\u064e\u062a\u0652\u0647\u064f",NOUROUL_BACHAR_HABADHA));
				zikrs.add(new ZikrObject("\u0646\u064f\u0648\u0631\u064f\u0647\u064f","\u0646\u064f\u0648\u0631\u064f\u0647\u064f \u0623\u064e\u0648\u0651\u064e\u0644\u064f \u0627\u0644\u0652\u0648\u064f\u062c\u064f\u0648\u062f\u0650 \u0648\u064f\u062c\u064f\u0648\u062f\u064b\u0627",NOUROUL_BACHAR_NOUROUHOU));
				zikrs.add(new ZikrObject("\u064a\u064e\u0627 \u0623\u064e\u0628\u064e\u0627\u0627\u0644\u0652\u0642\u064e\u0627\u0633\u0650\u0645\u0650","\u064a\u064e\u0627 \u0623\u064e\u0628\u064e\u0627\u0627\u0644\u0652\u0642\u064e\u0627\u0633\u0650\u0645\u0650 \u0627\u0644\u0652\u0643\u064e\u0631\u0650\u064a\u0645\u064e \u0648\u064e\u0625\u0650\u0628\u0652\u0631\u064e\u0627",NOUROUL_BACHAR_ABAL_QASSIM));
				return zikrs;
	}

	/**
	 * Three entries keyed MARHABAN_1 to MARHABAN_3, whose first arguments differ only in the
	 * trailing (1), (2) and (3).
	 */
	public static List<ZikrObject> setupMarhaban()
	{
		List<ZikrObject> zikrs =new ArrayList<ZikrObject>();
				zikrs.add(new ZikrObject("\u0645\u064e\u0631\u0652\u062d\u064e\u0628\u064b\u0627 \u0628\u0650\u0634\u064e\u064a\u0652\u062e\u0650 (1)","\u0643\u064e\u064a\u0652\u0641\u064e \u064a\u064e\u062d\u0652\u0644\u064f\u0648 \u0628\u064e\u0639\u0652\u062f\u064e \u0627\u0644\u0652\u0641\u0650\u0631\u064e\u0627\u0642\u0650 \u0627\u0644\u062b\u0651\u064e\u0648\u064e\u0627\u0621\u064f",MARHABAN_1));			
				zikrs.add(new ZikrObject("\u0645\u064e\u0631\u0652\u062d\u064e\u0628\u064b\u0627 \u0628\u0650\u0634\u064e\u064a\u0652\u062e\u0650 (2)","\u0623\u064e\u062d\u0652\u0645\u064e\u062f\u064c \u0623\u064e\u0635\u0652\u0644\u064f\u0647\u064f \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064c \u0641\u064e\u062a\u0652\u062d\u064b\u0627",MARHABAN_2));
				zikrs.add(new ZikrObject("\u0645\u064e\u0631\u0652\u062d\u064e\u0628\u064b\u0627 \u0628\u0650\u0634\u064e\u064a\u0652\u062e\u0650 (3)","\u062b\u064f\u0645\u0651\u064e \u0639\u064e\u0631\u0650\u0651\u062c\u0652 \u0644\u0623\u064a\u0627\u064b \u0628\u0650\u062f\u064e\u0627\u0631\u064d \u0628\u0650\u0635\u064e\u062d\u0652\u0631\u064e\u0627",MARHABAN_3));
				return zikrs;
	}	
}
