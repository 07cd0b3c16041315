/*
 * Shows a list of zikr entries: either the top-level list from ZikrBuilder, or a sub-list handed
 * over by another instance of this same activity through intent extras. Tapping an entry that has
 * sub-entries starts a new Main with the child list and the entry name as its summary. Tapping any
 * other entry opens ZikrActivity with that entry's type. Text sizes come from the "prefTextSize"
 * preference, which showSettings reads before the adapter is built, and any preference change
 * closes this screen and starts Splash.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Main extends Activity implements OnItemClickListener, OnSharedPreferenceChangeListener {

	float nameTextSize;
	float descTextSize;
	static final int RESULT_SETTINGS = 1;
	static String SUB_ZIKR_TYPE;
	static String ZIKR_TYPE;

	/**********ATRIBUTOS *******/
	List<ZikrObject> zikrs;
	MyAdapter adapter;
	ListView lv;
	TextView summaryTv;
	Typeface tf;
	/**
	 * Starts as the builder's summary and is replaced by the "summary" extra when this screen is
	 * opened as a sub-menu.
	 */
	String summary = ZikrBuilder.SUMMARY;
	
	/********METODOS**********************/
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	 super.onCreate(savedInstanceState);    	     
	     	 	
    	// Android requires window features to be requested before setContentView adds content, so
    	// this order must stay.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.main);        
    	
    	// fonts
    	tf = Farsi.GetFarsiFont(this);
    	
    	summaryTv = (TextView) findViewById(R.id.textView1);
    	
    	// The default summary is shown first; a sub-menu launch overwrites it just below.
    	setupSummary(summary);
    	
    	// Sub-menu mode needs the "subMenu" extra set to true; without it getBoolean returns false
    	// and the full list is built.
    	if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean("subMenu")==true ){
    		zikrs = (ArrayList<ZikrObject>) getIntent().getExtras().getSerializable("subZikrs");
    		summary = getIntent().getExtras().getString("summary");
    		setupSummary(summary);
    	}
    	else{
    		zikrs = ZikrBuilder.setupZikrList();
    	}   	
       	    	
    	lv = (ListView) findViewById( R.id.listView1 );
    	    
    	// Must run before the adapter draws its first row, because getView reads nameTextSize and
    	// descTextSize, which stay 0 until this sets them.
    	showSettings();
    	// Stays registered until onDestroy unregisters it.
    	PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    	
    	adapter = new MyAdapter(this, zikrs);
    	   	
    	lv.setAdapter(adapter);
    	lv.setOnItemClickListener(this);    	    	
    	
    }    

	private void setupSummary(String text) {
		summaryTv.setText(text);
    	summaryTv.setTypeface(tf);
    	summaryTv.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
    	
	}
	
	/**
	 * Any key change, not only the text size, finishes this activity and restarts from Splash so
	 * every screen is rebuilt with the new settings.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// restart activity
		finish();
    	Intent screenToBeShown = new Intent(this, Splash.class);
    	startActivity(screenToBeShown);		

	}




	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.settings, menu);
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_settings:
			Intent settingsIntent = new Intent(this,
					SettingsActivity.class);
			startActivityForResult(settingsIntent,
					RESULT_SETTINGS);
			break;

		}

		return true;
	}
    
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case RESULT_SETTINGS:
			// After returning from SettingsActivity the sizes are re-read; the summary resizes at
			// once, while list rows pick up the new sizes the next time getView runs.
			showSettings();
			break;
		}

	}	
   
    static String DEFAULT_SIZE = "35";
    
	private void showSettings() {
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// The size is stored as a string, so Float.parseFloat throws if it is not numeric. With
		// the default "35", names are 45.5, descriptions 35 and the summary 52.5.
		float tmpSize = Float.parseFloat( sharedPrefs.getString("prefTextSize", DEFAULT_SIZE) );
		
		nameTextSize = (float) (tmpSize + (tmpSize * 0.3) );
		descTextSize = tmpSize;
		summaryTv.setTextSize( (float) (tmpSize + (tmpSize * 0.5)) );
		
	}
	
	@Override
	protected void onDestroy (){
	   		  super.onDestroy();
	   		  PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
	   	  }
	    @Override
	   protected void onResume() {
	      super.onResume();
	   }
	
	private void toast(String str) {
		Toast.makeText(this, str , Toast.LENGTH_LONG).show();
		
	}
	
	
	


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ZikrObject zikr = zikrs.get(position);
		
		if(zikr!=null){
			List<ZikrObject> subZikrs = null;
			try {
				Bundle bundle = new Bundle();
				
				// Only the types MAWLID, NOUROUL_BACHAR and MARHABAN choose a child list here.
				if(zikr.isSubZikr()){
					
					summary = zikr.name;
					bundle.putString("summary", summary);
					bundle.putBoolean("subMenu", true);
					
					if( "MAWLID".equals(zikr.getType())){
						subZikrs = ZikrBuilder.setupMawlid();
					}
					else if( "NOUROUL_BACHAR".equals(zikr.getType())){
						subZikrs = ZikrBuilder.setupNouroulBachar();
					}
					else if("MARHABAN".equals(zikr.getType())){
						subZikrs = ZikrBuilder.setupMarhaban();
					}
					
					// onCreate of the new instance casts this value back to ArrayList.
					bundle.putSerializable("subZikrs",(Serializable) subZikrs);
					
					Intent intent = new Intent(this, Main.class);					
					intent.putExtras(bundle);					
					startActivity(intent);					
				}
				else{
					// ZikrActivity receives only the entry's type string, under the key
					// "zikrType".
					bundle.putString("zikrType", zikr.getType());
								
					Intent intent = new Intent(this, ZikrActivity.class);				
					intent.putExtras(bundle);
				
					startActivity(intent);				
				}
			} catch (Exception e) {
				e.printStackTrace();
				toast("pb appel seconde activite");
			}
		}
		else
			toast("pb recupération zikr dans la liste");
		
	}
	
	
	/**
	 * Keeps its own reference to the list it is given, so list indices are row positions, and item
	 * ids are simply those positions.
	 */
	public class MyAdapter extends BaseAdapter{

			private LayoutInflater myInflater;
		
			private List<ZikrObject> zikrs;		
						
			public MyAdapter(Context ctx, List<ZikrObject> zikrs) {				
				myInflater = LayoutInflater.from(ctx);
				this.zikrs = zikrs;
			}
			
			
			@Override
			public void notifyDataSetChanged() {
				super.notifyDataSetChanged();
			}

			@Override
			public int getCount() {				
				return zikrs.size();
			}

			@Override
			public Object getItem(int item) {
				return zikrs.get(item);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}	
			
			
			public class ViewHolder {
		        TextView name;
		        TextView desc;		      
			}

			public View getView(final int position, View convertView, ViewGroup parent) {

				ViewHolder holder;
				
				// A recycled row keeps its ViewHolder in its tag, so the two child views are
				// looked up only when a row is first inflated.
				if (convertView == null) {
					convertView = myInflater.inflate(R.layout.main_item, null);
					holder = new ViewHolder();
					holder.name = (TextView) convertView.findViewById(R.id.tv_name);
					holder.desc = (TextView) convertView.findViewById(R.id.tv_desc);					
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				
				// title
				String stringPosition = String.valueOf(position + 1) +". ";						
				holder.name.setText(stringPosition + zikrs.get(position).name);
				holder.name.setTextSize( nameTextSize);
				holder.name.setTypeface(tf);
				
				// description
				holder.desc.setText(zikrs.get(position).description);
				holder.desc.setTextSize( descTextSize);
				holder.desc.setTypeface(tf);
				
				return convertView;
			}
		   	  
		}
	
}
