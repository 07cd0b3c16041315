/*
 * Shows one text, chosen by a key, as a numbered list of entries in a custom font and a user-set
 * text size. onCreate restores the key, reads the size through showSettings, gets the entries from
 * ZikrBuilder and binds them to the inner MyAdapter. MyAdapter's getView reads the activity's
 * nameTextSize and tf fields each time a row is drawn. The preference listener is registered only
 * between onResume and onPause, and returning from the settings screen rereads the size.
 */
package sn.houda.android.qassaid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ZikrActivity extends Activity implements OnSharedPreferenceChangeListener {

	Integer position;
	String zikrType;
	int nameTextSize;
	int descTextSize;
	SharedPreferences sharedPrefs;
	MyAdapter adapter;
	Typeface tf;
	Intent intent;
	List<ZikrObject> zikrs;
	ListView lv;
	/**
	 * Kept as a string because the preference is stored as a string and parsed in showSettings.
	 */
	static String DEFAULT_SIZE="22";
	Bundle savedInstanceState;
    static final int RESULT_SETTINGS = 1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.savedInstanceState=savedInstanceState;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zikr);

 		// A recreated activity takes both values from its saved state. A fresh launch needs intent
 		// extras holding both, since getExtras() returns null when there are none.
 		if(savedInstanceState !=null)
 		{
 			position=savedInstanceState.getInt("position");
 			zikrType=savedInstanceState.getString("zikrType");
 		}
 		else 
 		{
 			position =getIntent().getExtras().getInt("position");
 			zikrType=getIntent().getExtras().getString("zikrType");
 		}
		intent =getIntent();

		
		// Must run before onResume, which uses the sharedPrefs this assigns.
		showSettings();
		ZikrBuilder zb = new ZikrBuilder();
		// A failed build shows a toast and an empty list.
		try {
			zikrs = zb.build(this.zikrType);
		} catch (Exception e) {
			zikrs = new ArrayList<ZikrObject>();
			toast("Error getting zikr: "+zikrType);
			e.printStackTrace();
		}

		 lv = (ListView)findViewById(R.id.lvZikr);
		 adapter = new MyAdapter(this, zikrs);
		 lv.setAdapter(adapter);

		 // Set after the adapter is attached; rows still get it because getView reads tf when they
		 // are drawn, after onCreate returns.
		 tf=Farsi.GetFarsiFont(this);

		
	 }

	@Override protected void onStop()
	{
	  super.onStop();
	 
	}
	
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		 // A fresh adapter over the same list makes every visible row redraw with the current size
		 // and font fields.
		 lv = (ListView)findViewById(R.id.lvZikr);
		 adapter = new MyAdapter(this, zikrs);
		 lv.setAdapter(adapter);

		 tf=Farsi.GetFarsiFont(this);
	}
	     @Override
	     public boolean onCreateOptionsMenu(Menu menu) {
	         // Inflate the menu; this adds items to the action bar if it is present.
	         getMenuInflater().inflate(R.menu.settings, menu);
	         return true;
	     }

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	    	
	        switch (item.getItemId()) {
	          
	            case R.id.menu_settings:
	            	
	                Intent i = new Intent(this, SettingsActivity.class);
	                startActivityForResult(i, RESULT_SETTINGS);
	                break;
	     
	        }
	 
	        // Returns true for every item, handled or not.
	        return true;
	    }

	    @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	        super.onActivityResult(requestCode, resultCode, data);
	        switch (requestCode) {
	 
	        // The size is changed while this activity is paused with its listener removed, so it
	        // is reread here when the settings screen closes.
	        case RESULT_SETTINGS:
	        	showSettings();
	            break;
	 
	        }
	 
	    }

	    
	 	private void showSettings() {

			sharedPrefs =
			        PreferenceManager.getDefaultSharedPreferences(this);
			// A stored value that is not an integer string throws NumberFormatException; with
			// nothing stored, 22 is used.
			nameTextSize = Integer.parseInt(sharedPrefs.getString("prefTextSize", DEFAULT_SIZE));
		        

	    }

	        /**
	         * Stored as Integer and String; onCreate reads them back with getInt and getString.
	         */
	        @Override protected void onSaveInstanceState(Bundle outState) {
	            super.onSaveInstanceState(outState);
	            outState.putSerializable("position", position);
	            outState.putSerializable("zikrType", zikrType);
	        }
	        

	        @Override 
	        protected void onResume() {
	        super.onResume();
	        sharedPrefs.registerOnSharedPreferenceChangeListener(this);
	        }

	        @Override 
	        protected void onPause() {
	        super.onPause();
	        sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
	        }
  	
			private void toast(String txt) {
					Toast.makeText(this, txt, Toast.LENGTH_LONG).show();
				
			}

			
	public class MyAdapter extends BaseAdapter {
	    private LayoutInflater myInflater;
	    private List<ZikrObject> zikrs;
	    
	    
	    /**
	     * Returns the index of the first entry whose name equals name, or -1. i is raised before
	     * the test, so the first entry gives 0.
	     */
	    public int getPosByName(String name)
	    {
	    	int i=-1;
	    	for(ZikrObject z : zikrs)
	    	{
	    		i++;
	    		if(z.getName().equals(name))
	    			return i;
	    	}
	    	return -1;
	    }
	    
	    
	    
	    public MyAdapter(Context ctx,List<ZikrObject> zikrs) {

	        myInflater = LayoutInflater.from(ctx);
	        this.zikrs=zikrs;
	       
	    }

	    public int getCount() {
	        return zikrs.size();
	    }

	 
	    public Object getItem(int item) {
	        return zikrs.get(item);
	    }


		@Override
		public long getItemId(int position) {
		return position;
		}
		

	 
	    /**
	     * The ViewHolder tag lets recycled rows skip findViewById. Rows are numbered from 1: pos 0
	     * with name X shows "1. X". setTextSize takes the preference value in scaled pixels.
	     */
	    public View getView(int pos, View convertView, ViewGroup parent) {
	        ViewHolder holder;
	        if (convertView == null) {
	            convertView = myInflater.inflate(R.layout.zikr_item, null);
	            holder = new ViewHolder();
	            holder.name = (TextView) convertView.findViewById(R.id.tv_item_name);
	 	        convertView.setTag(holder);
	                               
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }
	        
	        String stringPosition = pos+1+". ";
	        holder.name.setText(stringPosition + zikrs.get(pos).name);
	        holder.name.setTextSize(nameTextSize);
	        holder.name.setTypeface(tf);
	       
	        return convertView;
	    }

	    
	    public class ViewHolder 
	    {
            TextView name;
	        TextView desc;
	    }
	}
	
}
