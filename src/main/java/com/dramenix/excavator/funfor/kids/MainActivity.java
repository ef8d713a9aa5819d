/*
 * Runs a single-screen landscape toy that shows one of four excavator pictures with two animated
 * tyre sprites and a row of touch buttons for horn, race, brake, vibrate, engine start and
 * left/right excavator selection, with a bottom-left banner ad and an interstitial ad over the
 * game. AndEngine drives the order: the engine options come first, then every texture and sound is
 * loaded in onCreateResources, then onCreateScene builds sprites from those regions and sounds, so
 * the scene step relies on resources already being loaded. The button handlers share the fields
 * excavatorcount, status, the two tyre sprites and the four excavator sprites. The interstitial is
 * loaded once in onSetContentView and is shown later, either by a 10-second delayed task or when
 * Back is pressed.
 */
package com.dramenix.excavator.funfor.kids;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {
	
	/**
	 * Created and loaded once in onSetContentView; displayInterstitial shows it only when loading
	 * has finished, so calls made earlier do nothing.
	 */
	InterstitialAd interstitial;
	AdView adView;
	
	/**
	 * Flipped by each press on the vibrate button; no other code in this class reads it.
	 */
	boolean status=false;
	/**
	 * Index of the visible excavator, kept between 1 and 4 by the arrow handlers; it starts at 1
	 * to match ecavator1, the one sprite not hidden in onCreateScene.
	 */
	int excavatorcount=1;
	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CAMERA_WIDTH = 800;
	/**
	 * The 800 by 480 camera that these two constants define is the coordinate space for every
	 * sprite position in onCreateScene, and FillResolutionPolicy stretches it to fill the real
	 * screen.
	 */
	public static final int CAMERA_HEIGHT =480;

	// ===========================================================
	// Fields
	// ===========================================================


	private Camera mCamera;

	/**
	 * One atlas per image, each sized to hold its single picture at (0, 0); excavatorTextureAtlas
	 * is reassigned for each of the four excavator images, so afterwards the field points only at
	 * the last one.
	 */
	private BitmapTextureAtlas hornTextureAtlas,vibrateTextureAtlas,raceTextureAtlas,brakeTextureAtlas,backgroundTextureAtlas,leftarrowTextureAtlas,rightarrowTextureAtlas,startengineTextureAtlas,excavatorTextureAtlas,tyreTextureAtlas;
	/**
	 * Every region except the tyre one is a 1 by 1 grid, so it has a single frame; the tyre region
	 * is cut into 7 columns by 3 rows, giving 21 frames.
	 */
	private TiledTextureRegion hornTiledTextureRegion,vibrateTiledTextureRegion,raceTiledTextureRegion,brakeTiledTextureRegion,backgroundTiledTextureRegion,leftarrowTiledTextureRegion,rightarrowTiledTextureRegion,startengineTiledTextureRegion,excavator1TiledTextureRegion,excavator2TiledTextureRegion,excavator3TiledTextureRegion,excavator4TiledTextureRegion,tyreTiledTextureRegion;
	
	/**
	 * Stay null if creating them throws an IOException in onCreateResources.
	 */
	private Sound hornsound,racesound,brakesound,startenginesound;

	private Scene mMainScene;
	
	/**
	 * Assigned in onCreateScene before the scene is returned; the arrow handlers toggle their
	 * visibility so that only one is shown.
	 */
	Player ecavator1,ecavator2;
	Player ecavator3,ecavator4;
	/**
	 * Fields rather than locals because the brake and race handlers, created earlier in
	 * onCreateScene, refer to them; they are assigned before any touch can reach those handlers.
	 */
	Player tyreforward,tyrebackward;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	 protected void onSetContentView() {
	  // Replaces AndEngine's default content view with a FrameLayout that stacks the game surface
	  // and the banner ad, with the banner added last so it draws on top.
	  final FrameLayout frameLayout = new FrameLayout(this);
	  final FrameLayout.LayoutParams frameLayoutLayoutParams =
	   new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
	   FrameLayout.LayoutParams.FILL_PARENT,Gravity.FILL);
	  /* Now we create the AdView */
	  final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
	    FrameLayout.LayoutParams.WRAP_CONTENT,
	    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
		// The banner is placed at the bottom-left with wrap-content size, over the full-screen
		// game surface.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.VISIBLE);
		adView.refreshDrawableState();
		
		interstitial = new InterstitialAd(this);
	    // Insert the Ad Unit ID
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

	    // One request, which also marks the emulator as a test device, is shared by the
	    // interstitial and the banner loads.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	    // Load ads into Interstitial Ads
	    interstitial.loadAd(adRequest);

	    adView.loadAd(adRequest);
	    // From Honeycomb on, the banner gets a software layer; the check keeps setLayerType from
	    // being called on older API levels that lack it.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	      }
	  // AndEngine expects mRenderSurfaceView to be set by this method, since the engine renders
	  // through it.
	  this.mRenderSurfaceView = new RenderSurfaceView(this);
	  mRenderSurfaceView.setRenderer(this.mEngine, this);

	  final FrameLayout.LayoutParams surfaceViewLayoutParams =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
	  surfaceViewLayoutParams.gravity=Gravity.CENTER;
	  frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams );
	  frameLayout.addView(this.adView,adViewLayoutParams);
	  this.setContentView(frameLayout,frameLayoutLayoutParams);
	  // The Handler is created on the thread that runs onSetContentView, so the posted task runs
	  // on that thread's looper.
	  final Handler handler = new Handler();
	  final Runnable r = new Runnable() {
	      public void run() {
	    	  // Not once the user has exited.
	    	  if (!isFinishing()) {
	    		  displayInterstitial();
	    	  }
	      }
	  };

	  // The interstitial is attempted once, 10000 ms after the view is set; if it has not loaded
	  // by then, nothing is shown and the task is not posted again.
	  handler.postDelayed(r, 10000);
	 }

	/**
	 * Called from the delayed task and from onBackPressed; when loading is unfinished or has
	 * failed, it does nothing.
	 */
	public void displayInterstitial() {
	    // If Ads are loaded, show Interstitial else show nothing.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	     
	    }
	}
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera starts at (0, 0) and covers the full 800 by 480 design area.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT); 

		// The first argument makes the game full screen, and the fixed landscape orientation
		// matches the wider-than-tall camera.
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),this.mCamera);
		// Sound support must be enabled here, or the sound manager used by SoundFactory in
		// onCreateResources is not available.
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// Each block follows the same steps: allocate an atlas, cut a region from an asset image
		// placed at (0, 0), then load the atlas so the texture can be drawn.
		this.hornTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.hornTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.hornTextureAtlas, this, "horn.png", 0, 0, 1, 1);
		this.hornTextureAtlas.load();
		
		this.vibrateTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.vibrateTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.vibrateTextureAtlas, this, "vibrate.png", 0, 0, 1, 1);
		this.vibrateTextureAtlas.load();
		
		this.raceTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.raceTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.raceTextureAtlas, this, "race.png", 0, 0, 1, 1);
		this.raceTextureAtlas.load();
		
		this.brakeTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.brakeTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.brakeTextureAtlas, this, "brake.png", 0, 0, 1, 1);
		this.brakeTextureAtlas.load();
		
		// The background atlas matches the camera size, 800 by 480, so the bg.png image fills it
		// at (0, 0).
		this.backgroundTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 800, 480, TextureOptions.DEFAULT);
		this.backgroundTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.backgroundTextureAtlas, this, "bg.png", 0, 0, 1, 1);
		this.backgroundTextureAtlas.load();
		
		this.leftarrowTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 49, 40, TextureOptions.DEFAULT);
		this.leftarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.leftarrowTextureAtlas, this, "leftarrow.png", 0, 0, 1, 1);
		this.leftarrowTextureAtlas.load();
		
		this.rightarrowTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 49, 40, TextureOptions.DEFAULT);
		this.rightarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.rightarrowTextureAtlas, this, "rightarrow.png", 0, 0, 1, 1);
		this.rightarrowTextureAtlas.load();
		
		this.startengineTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 99, 99, TextureOptions.DEFAULT);
		this.startengineTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.startengineTextureAtlas, this, "start.png", 0, 0, 1, 1);
		this.startengineTextureAtlas.load();
		
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 649, 382, TextureOptions.DEFAULT);
		this.excavator1TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac1.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		// The tyre sheet uses bilinear filtering with premultiplied alpha, unlike the DEFAULT
		// option used by the other atlases.
		this.tyreTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 700, 302,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Cutting sheet5.png into 7 by 3 tiles yields the 21 frames that the race button animates
		// on both tyre sprites.
		this.tyreTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.tyreTextureAtlas, this, "sheet5.png", 0, 0, 7, 3);
		this.tyreTextureAtlas.load();
		
		// A new atlas is created for each excavator image; each region keeps the atlas it was cut
		// from, so replacing the field does not unload the earlier pictures.
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 649, 382, TextureOptions.DEFAULT);
		this.excavator2TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac2.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 649, 382, TextureOptions.DEFAULT);
		this.excavator3TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac3.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		this.excavatorTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), 649, 382, TextureOptions.DEFAULT);
		this.excavator4TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.excavatorTextureAtlas, this, "exac4.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();
		
		 // The four sounds load in order inside one try, so if one asset fails, the sounds before
		 // it are kept and that one and the rest stay null.
		 try {
	            this.hornsound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/horn.ogg");
	            this.racesound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/race.ogg");
	            this.brakesound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/brake.wav");
	            this.startenginesound = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "snd/startengine.mp3");
	        } catch (final IOException e) {
	            e.printStackTrace();
	        }
	
	}
	
    
	@Override
	protected Scene onCreateScene() {
		// FPSLogger is an update handler that logs the frame rate while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		// Centers the horn image's size in the camera; with a 100 by 100 horn image, centerX =
		// (800 - 100) / 2 = 350 and centerY = (480 - 100) / 2 = 190, so the left arrow would land
		// at (110, 120) and the right arrow at (590, 120).
		final float centerX = (CAMERA_WIDTH - this.hornTiledTextureRegion.getWidth()) / 2;
		final float centerY = (CAMERA_HEIGHT - this.hornTiledTextureRegion.getHeight()) / 2;

		// The background sprite is not attached as a child; SpriteBackground draws it behind every
		// scene child.
		final Sprite bgSprite = new Sprite(400, 250, CAMERA_WIDTH, CAMERA_HEIGHT, this.backgroundTiledTextureRegion, this.getVertexBufferObjectManager());
		
        this.mMainScene = new Scene();
        mMainScene.setBackground(new SpriteBackground(bgSprite));
        
        // Each control reacts only to the finger-down event, so holding or dragging does not
        // repeat the action, and returning true marks the touch as handled.
        final Player horn = new Player(420, 425, this.hornTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if (pSceneTouchEvent.isActionDown()) {
                    MainActivity.this.hornsound.play();
            	}
                return true;
            }
        };
        final Player brake = new Player(540, 400, this.brakeTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if (pSceneTouchEvent.isActionDown()) {
                    MainActivity.this.brakesound.play();
                    // Both tyres stop animating on brake, leaving them on their current frame
                    // until race is pressed again.
                    tyreforward.stopAnimation();
                    tyrebackward.stopAnimation();
            	}
                return true;
            }
        };
        final Player race = new Player(650, 360, this.raceTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if (pSceneTouchEvent.isActionDown()) {
                    // The stream of an earlier tap is stopped, so only one race sound loops.
                    MainActivity.this.racesound.stop();
                    MainActivity.this.racesound.play();
                MainActivity.this.racesound.setLooping(true);
                    	// Both tyres start animating together with the looping race sound.
                    	tyrebackward.animate(5);
                    	tyreforward.animate(5);
            	}
                return true;
            }
        };
        
        final Player vibrate = new Player(760, 320, this.vibrateTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if (pSceneTouchEvent.isActionDown()) {
                    ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
                    status=!status;
            	}
                return true;
            }
        };
        
        final Player leftarrow = new Player(centerX - 240, centerY - 70, this.leftarrowTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	// The arrows act on finger-up rather than finger-down, so one tap changes the
            	// selection once.
            	if (pSceneTouchEvent.isActionUp()) {
            		// Decrements only down to 1; e.g. at 1 the count stays 1 and the branch below
            		// keeps ecavator1 shown.
            		if(excavatorcount >=2)
            		{
            			excavatorcount--;
            		}
            		// Exactly one of the four branches matches the count and makes that excavator
            		// the only visible one.
            		if(excavatorcount==1)
            		{
            			ecavator1.setVisible(true);
            			ecavator2.setVisible(false);
            			ecavator3.setVisible(false);
            			ecavator4.setVisible(false);
            		}
            		if(excavatorcount==2)
            		{
            			ecavator1.setVisible(false);
            			ecavator2.setVisible(true);
            			ecavator3.setVisible(false);
            			ecavator4.setVisible(false);
            		}
            		if(excavatorcount==3)
            		{
            			ecavator1.setVisible(false);
            			ecavator2.setVisible(false);
            			ecavator3.setVisible(true);
            			ecavator4.setVisible(false);
            		}
            		if(excavatorcount==4)
            		{
            			ecavator1.setVisible(false);
            			ecavator2.setVisible(false);
            			ecavator3.setVisible(false);
            			ecavator4.setVisible(true);
            		}
            	}
                    
                return true;
            }
        };
        
        final Player rightarrow = new Player(centerX + 240 , centerY - 70, this.rightarrowTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if (pSceneTouchEvent.isActionUp()) {
            		// Increments only up to 4; e.g. at 3 the count becomes 4 and ecavator4 is
            		// shown, and further taps keep it at 4.
            		if(excavatorcount <=3)
            		{
            			excavatorcount++;
            		}
            		if(excavatorcount==1)
            		{
            			ecavator1.setVisible(true);
            			ecavator2.setVisible(false);
            			ecavator3.setVisible(false);
            			ecavator4.setVisible(false);
            		}
            		if(excavatorcount==2)
            		{
            			ecavator1.setVisible(false);
            			ecavator2.setVisible(true);
            			ecavator3.setVisible(false);
            			ecavator4.setVisible(false);
            		}
            		if(excavatorcount==3)
            		{
            			ecavator1.setVisible(false);
            			ecavator2.setVisible(false);
            			ecavator3.setVisible(true);
            			ecavator4.setVisible(false);
            		}
            		if(excavatorcount==4)
            		{
            			ecavator1.setVisible(false);
            			ecavator2.setVisible(false);
            			ecavator3.setVisible(false);
            			ecavator4.setVisible(true);
            		}
            	}
                    
                return true;
            }
        };
        
        final Player startengine = new Player(centerX + 360 , centerY - 70, this.startengineTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	if (pSceneTouchEvent.isActionDown()) {
            		// Plays the engine-start sound without touching the tyres or the race sound.
            		MainActivity.this.startenginesound.play();
            	}
            		
                return true;
            }
        };
        
        // The tyres are drawn but not registered as touch areas, so this override is never reached
        // through scene touches.
        tyreforward = new Player(centerX + 120 , centerY - 27, this.tyreTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		
                return true;
            }
        };
        tyrebackward = new Player(centerX - 45 , centerY -27, this.tyreTiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		
                return true;
            }
        };
        // All four excavators share one position and the 0.75 scale; they differ only in image and
        // in which one is visible.
        ecavator1 = new Player(centerX - 50 , centerY + 100, this.excavator1TiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		
                return true;
            }
        };
        ecavator1.setScale(0.75f);
        
        ecavator2 = new Player(centerX - 50 , centerY + 100, this.excavator2TiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		
                return true;
            }
        };
        ecavator2.setScale(0.75f);
        // Only ecavator1 starts visible, matching the initial excavatorcount of 1.
        ecavator2.setVisible(false);
        
        ecavator3 = new Player(centerX - 50 , centerY + 100, this.excavator3TiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		
                return true;
            }
        };
        ecavator3.setScale(0.75f);
        ecavator3.setVisible(false);
        
        ecavator4 = new Player(centerX - 50 , centerY + 100, this.excavator4TiledTextureRegion, this.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		
                return true;
            }
        };
        ecavator4.setScale(0.75f);
        ecavator4.setVisible(false);
        
        // A control needs both steps: attachChild draws it and registerTouchArea lets the scene
        // deliver touches to its onAreaTouched.
        this.mMainScene.attachChild(horn);
        this.mMainScene.registerTouchArea(horn);
        
        this.mMainScene.attachChild(race);
        this.mMainScene.registerTouchArea(race);
        
        this.mMainScene.attachChild(brake);
        this.mMainScene.registerTouchArea(brake);
        
        this.mMainScene.attachChild(vibrate);
        this.mMainScene.registerTouchArea(vibrate);
        
        this.mMainScene.attachChild(leftarrow);
        this.mMainScene.registerTouchArea(leftarrow);
        
        this.mMainScene.attachChild(rightarrow);
        this.mMainScene.registerTouchArea(rightarrow);
        
        this.mMainScene.attachChild(startengine);
        this.mMainScene.registerTouchArea(startengine);
        
        
        // Excavators and tyres are attached without touch registration, and after the controls, so
        // they draw above them; the tyres come last, so they draw on top of the excavator.
        this.mMainScene.attachChild(ecavator1);
        this.mMainScene.attachChild(ecavator2);
        this.mMainScene.attachChild(ecavator3);
        this.mMainScene.attachChild(ecavator4);
        
        this.mMainScene.attachChild(tyreforward);
        this.mMainScene.attachChild(tyrebackward);
    	
        return mMainScene;  
	}
	 

	/**
	 * Pressing Back shows the interstitial if it has loaded, then asks for confirmation before
	 * leaving.
	 */
	@Override
	public void onBackPressed() {
		// The interstitial is shown before the dialog opens, so if both appear, the ad can cover
		// the dialog until the ad is closed.
		displayInterstitial();
		new AlertDialog.Builder(this) 
	    .setTitle("Really Exit?") 
	    .setMessage("Are you sure you want to exit?") 
	    .setNegativeButton(android.R.string.no, null) 
	    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

	        // Yes passes the Back press on to the superclass, so the activity's default Back
	        // handling runs only after confirmation; No has a null listener and only closes the
	        // dialog.
	        public void onClick(DialogInterface arg0, int arg1) {
	            MainActivity.super.onBackPressed();
	        }
	    }).create().show();
	}
}
