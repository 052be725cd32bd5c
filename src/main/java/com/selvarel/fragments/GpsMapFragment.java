/*
 * Shows tracked GPS units on a Google Map, with one marker per unit, optional text labels and a
 * bottom sheet with details of the selected unit. Whole lists arrive through showMarkers, which
 * draws only while the marker map is empty. Single updates arrive through updatePosition, which
 * moves that unit's marker and label and follows the unit when it is selected and auto-center is
 * on. A unit is selected by setSelectedGps or by tapping a marker; the tap path reads
 * PositionRepository on the event loop and posts all map and view work back to the main-thread
 * handler. Map listeners and most buttons are attached only once getMapAsync delivers the map, so
 * googleMap stays null and those buttons stay inert until then.
 */
package com.selvarel.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.maps.android.ui.IconGenerator;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.DialogWarningBinding;
import com.ixlevia.components.databinding.FragmentGpsMapBinding;
import com.ixlevia.components.databinding.LabelMarkerBinding;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.activities.GpsMenuActivity;
import com.selvarel.activities.PlaybackActivity;
import com.selvarel.entities.AppConfiguration;
import com.selvarel.entities.GpsPosition;
import com.selvarel.entities.User;
import com.selvarel.gpscommand.GpsCommandManager;
import com.selvarel.repositories.PositionRepository;

import io.netty.channel.EventLoopGroup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lint's location-permission check is silenced for the whole class; the code checks at runtime
 * instead, through getLocationPermission, enableGps and the locationPermissionGranted flag.
 */
@SuppressLint("MissingPermission")
public class GpsMapFragment extends Fragment {

    private static final String TAG = "GpsMapFragment";
    /**
     * Both location permissions are requested together by enableGps, and the answer comes back
     * under REQUEST_LOCATION.
     */
    public static final String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int REQUEST_LOCATION = 1002;
    /**
     * These values are set as view tags on bottom-sheet buttons and read back by btnClick to pick
     * an action, so each must be distinct.
     */
    public static final int TAG_BTN_CUT_ENGINE = 1;
    public static final int TAG_BTN_RESUME_ENGINE = 2;
    public static final int TAG_BTN_SETTING = 3;
    public static final int TAG_BTN_PLAYBACK = 4;
    /**
     * Set by the one-argument constructor and cleared in onDestroy only while it still points at
     * the fragment being destroyed.
     */
    private static GpsMapFragment INSTANCE = null;
    private FragmentGpsMapBinding binding;
    DialogWarningBinding bindingWarning;
    private BottomSheetBehavior bottomSheetBehavior;
    private User selectedUser = null;
    private GoogleMap googleMap = null;
    /**
     * The unit that the bottom sheet, the street view button and the action buttons act on;
     * updatePosition copies fresh data into it in place through update().
     */
    private GpsPosition selectedGps = null;//id terpilih
    private String packageName = "";
    /**
     * Toggled by btnAutoCenter; while true, updatePosition moves the camera to each new position
     * of the selected unit.
     */
    private boolean isAutoCenter = true;
    /**
     * One extra label marker for the last tapped unit, kept apart from the labels map; a map click
     * removes it and the next marker tap replaces it.
     */
    private Marker labelSelectedGps = null;
    /**
     * Whether the per-unit labels in labels are drawn; doShowMarker sets it from the list size and
     * btnLabel flips it.
     */
    private boolean showLabel = true;
    private boolean isNewDataAvailable = false;
    /**
     * Runs once the child SupportMapFragment's map is ready; it stores googleMap, sets the UI
     * options and attaches every map and button listener.
     */
    private OnMapReadyCallback callback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap gmap) {
            Log.d(TAG, "onMapReady");
            googleMap = gmap;
            googleMap.getUiSettings().setMapToolbarEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setRotateGesturesEnabled(true);
            googleMap.setBuildingsEnabled(true);
            googleMap.setIndoorEnabled(true);
            googleMap.setTrafficEnabled(true);
            // A plain map click only drops the tapped-unit label; the selection and the
            // bottom-sheet contents stay.
            googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(@NonNull LatLng latLng) {
                    if (labelSelectedGps != null) {
                        labelSelectedGps.remove();
                        labelSelectedGps = null;
                    }
                }
            });
            // Returning true consumes the click, so the map's own recentring is replaced by
            // getDeviceLocation, which moves the camera to zoom 17 when a last location exists.
            googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                @Override
                public boolean onMyLocationButtonClick() {
                    getDeviceLocation();
                    return true;
                }
            });
            googleMap.setOnPoiClickListener(new GoogleMap.OnPoiClickListener() {
                @Override
                public void onPoiClick(@NonNull PointOfInterest pointOfInterest) {
                    Log.d(TAG, "POI=>" + pointOfInterest.name);
                }
            });
            // Only markers with a tag are handled here, and the tag is the unit id; label markers
            // also carry that id, so tapping a label selects its unit as well.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NonNull Marker marker) {
                    // Brings a hidden sheet back to the peek state so the details about to be
                    // filled in can be seen.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    if (marker.getTag() != null) {
                        // The cast relies on every tag set in this class being the Integer unit
                        // id.
                        Integer id = (Integer) marker.getTag();
                        // The repository lookup runs on the event loop, and the result is posted
                        // back to the main looper because markers and views must be changed on the
                        // UI thread.
                        eventLoopGroup.execute(() -> {
                            GpsPosition position = positionRepository.getPosition(id);
                            if (position == null) return;
                            handler.post(() -> {
                                if (labelSelectedGps != null) {
                                    labelSelectedGps.remove();
                                }
                                // An angle strictly between 45 and 130 gives an unrotated label;
                                // any other angle gives a label turned 90 degrees with its content
                                // turned -90 to keep the text upright. For example, angle 90 gives
                                // rotation 0, and angle 200 gives rotation 90. The settings stay
                                // on the shared iconFactory for the next label it makes.
                                if (position.angle > 45 && position.angle < 130) {
                                    iconFactory.setRotation(0);
                                    iconFactory.setContentRotation(0);
                                } else {
                                    iconFactory.setRotation(90);
                                    iconFactory.setContentRotation(-90);
                                }
                                labelSelectedGps = addLabel(iconFactory, position.nopol, new LatLng(position.lat, position.lng));
                                labelSelectedGps.setTag(position.id);
                                if (position != null) {
                                    selectedGps = position;
                                    updateBottomSheetData(position);
                                }
                            });
                        });
                        // Returning true stops the map's default info window and camera move for
                        // tagged markers; untagged ones fall through to the default.
                        return true;
                    }
                    return false;
                }
            });
            binding.btnLayers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (googleMap == null) return;
                    // Cycles NORMAL, HYBRID, SATELLITE, TERRAIN and back to NORMAL; any other map
                    // type is left as it is.
                    if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
                        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                    } else if (googleMap.getMapType() == GoogleMap.MAP_TYPE_TERRAIN) {
                        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    }
                }
            });
            binding.btnZoomIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Zooms one level in from the current camera zoom, animated.
                    float level = googleMap.getCameraPosition().zoom + 1;
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(level));
                }
            });
            binding.btnZoomOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No step is taken once the camera is at zoom 0 or below.
                    if (googleMap.getCameraPosition().zoom <= 0) return;
                    float level = googleMap.getCameraPosition().zoom - 1;
                    googleMap.animateCamera(CameraUpdateFactory.zoomTo(level));
                }
            });
            binding.layoutBottomSheet.btnOpenGoogleMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedGps != null) {
                        openGoogleMap(selectedGps.lat, selectedGps.lng, selectedGps.nopol);
                    }
                }
            });
            binding.layoutBottomSheet.btnShareLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedGps != null) {
                        shareLocation(selectedGps.lat, selectedGps.lng, selectedGps.nopol);
                    }
                }
            });
            binding.layoutBottomSheet.btnDirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedGps != null) {
                        directionFromMyLocation(selectedGps.lat, selectedGps.lng, selectedGps.nopol);
                    }
                }
            });
            // Opens GpsMenuActivity in edit mode for the selected unit, with the same extras that
            // the TAG_BTN_SETTING branch of btnClick sends.
            binding.layoutBottomSheet.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedGps != null) {
                        Intent intent = new Intent(getContext(), GpsMenuActivity.class);
                        intent.putExtra("mode", "edit");
                        intent.putExtra("id", selectedGps.id);
                        startActivity(intent);
                    }
                }
            });
            binding.btnLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped-unit label is dropped first so it does not stay drawn beside a
                    // per-unit label for the same unit.
                    if (labelSelectedGps != null) {
                        labelSelectedGps.remove();
                        labelSelectedGps = null;
                    }
                    // Turning labels on rebuilds them from the positions list last given to
                    // showMarkers, using whatever rotation iconFactory holds at that moment;
                    // turning them off removes every label marker and empties the map.
                    if (!showLabel) {
                        showLabel = true;
                        for (GpsPosition position : positions) {
                            Marker marker = addLabel(iconFactory, position.nopol, new LatLng(position.lat, position.lng));
                            marker.setTag(position.id);
                            labels.put(position.id, marker);
                        }
                        Toast.makeText(getContext(), "Label GPS Ditampilkan", Toast.LENGTH_SHORT).show();
                    } else {
                        showLabel = false;
                        if (labels != null) {
                            for (Marker marker : labels.values()) {
                                marker.setVisible(false);
                                marker.remove();
                            }
                            labels.clear();
                        }
                        Toast.makeText(getContext(), "Label GPS Disembunyikan", Toast.LENGTH_SHORT).show();
                    }
                    // The white icon marks labels as shown, the other icon marks them as hidden.
                    binding.btnLabel.setImageResource(showLabel ? R.drawable.markerlabelwhite : R.drawable.markerlabel);
                }
            });
            binding.btnMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the layer is off, this asks for fine location and refreshes at once. If
                    // permission is already held, the flag is already true, so the layer turns on
                    // now; otherwise the flag changes only when a permission result arrives. When
                    // the layer is on, only the flag is cleared, and the granted permission itself
                    // is kept.
                    if (!locationPermissionGranted) {
                        getLocationPermission();
                        updateLocationUI();
                    } else {
                        locationPermissionGranted = false;
                        updateLocationUI();
                    }
                }
            });
            binding.btnAutoCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips auto-center and recolours the button on the main looper; the tint is
                    // applied only from Lollipop on, where setBackgroundTintList exists.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAutoCenter) {
                                isAutoCenter = true;
                                binding.btnAutoCenter.setText("Auto Center(On)");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    binding.btnAutoCenter.setBackgroundTintList(getResources().getColorStateList(R.color.cyan_700));
                                }
                                Toast.makeText(getContext(), "Aktifkan Auto Center GPS Yang Dipilih", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getContext(), "Nonaktifkan Auto Center GPS Yang Dipilih", Toast.LENGTH_SHORT).show();
                                binding.btnAutoCenter.setText("Auto Center(Off)");
                                isAutoCenter = false;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    binding.btnAutoCenter.setBackgroundTintList(getResources().getColorStateList(R.color.red_400));
                                }
                            }
                        }
                    });
                }
            });
        }
    };
    /**
     * Created in initComponent and used by getDeviceLocation to read the last known device
     * location.
     */
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Holds whether fine location was granted, but btnMyLocation also clears it to switch the
     * my-location layer off, so it serves as that layer's on/off switch.
     */
    boolean locationPermissionGranted = false;
    Location lastKnownLocation = null;
    boolean allowAccessStreetView = false;
    StreetViewPanorama panorama = null;
    double upperState = 0.7;
    /**
     * Both are written by onSlide: offset holds the sheet height times the slide offset, and
     * slideOffsett holds the raw fraction that setMapPaddingBotttom reads later.
     */
    double lowerState = 0.33;
    float offset = 0;
    float slideOffsett = 0;
    /**
     * Last state reported by the bottom-sheet callback.
     */
    int behaviorState = BottomSheetBehavior.STATE_EXPANDED;
    /**
     * Set by initStreetView; updatePanorama returns early until it is true.
     */
    private boolean streetViewInitialized = false;
    /**
     * Reports command errors and successes as toasts and ignores any JSON payload.
     */
    GpsCommandManager.GpsCommandCallback cmdCallback = new GpsCommandManager.GpsCommandCallback() {
        @Override
        public void onError(String err) {
            Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onResponse(JsonObject jsonObject) {}
        @Override
        public void onSuccess(String msg) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Shared listener for the tagged bottom-sheet buttons; it does nothing without a tag or
     * without a selected unit.
     */
    View.OnClickListener btnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                Toast.makeText(getContext(), "v.getTag()==null", Toast.LENGTH_LONG).show();
                return;
            }
            if (selectedGps == null) return;
            // The tag is unboxed when compared with the int constants, so the comparisons are by
            // value.
            Integer tag = (Integer) v.getTag();
            // Engine cut and resume each need confirmation in a dialog; the cut branch sends
            // command 2 and the resume branch sends command 3 for the selected unit id.
            if (tag == TAG_BTN_CUT_ENGINE) {
                showCustomDialog(Utils.peringatan, Utils.dlg_cut_engine_msg, Utils.title_btn_lanjutkan, Utils.title_btn_cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // selectedGps is read when the user confirms, not when the dialog
                                // opens, so a selection change in between sends the command to the
                                // newly selected unit.
                                AppGps.getInstance()
                                        .serviceSendCommand(selectedGps.id,
                                                2, null,
                                                null, null);
                            }
                        });
            } else if (tag == TAG_BTN_RESUME_ENGINE) {
                showCustomDialog(Utils.peringatan, Utils.dlg_resume_engine_msg, Utils.title_btn_lanjutkan, Utils.title_btn_cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppGps.getInstance()
                                        .serviceSendCommand(selectedGps.id,
                                                3, null,
                                                null, null);
                            }
                        });
            } else if (tag == TAG_BTN_PLAYBACK) {
                Intent intent = new Intent(getContext(), PlaybackActivity.class);
                // The unit id is passed as a decimal string here, while GpsMenuActivity receives
                // it as a number under "id".
                intent.putExtra("vh_id", String.format("%d", selectedGps.id));
                intent.putExtra("nopol", selectedGps.nopol);
                intent.putExtra("object_type", selectedGps.object_type);
                startActivity(intent);
            } else if (tag == TAG_BTN_SETTING) {
                Intent intent = new Intent(getContext(), GpsMenuActivity.class);
                intent.putExtra("mode", "edit");
                intent.putExtra("id", selectedGps.id);
                startActivity(intent);
            }
        }
    };
    GpsHomeFragment gpsHomeFragment = null;
    /**
     * Every marker and view update in this class is funnelled through this main-looper handler, so
     * callers on other threads can post work safely.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last list given to showMarkers; onResume redraws from it and btnLabel rebuilds labels from
     * it.
     */
    private List<GpsPosition> positions = new ArrayList<>();
    private IconGenerator iconFactory;
    LabelMarkerBinding labelMarkerBinding = null;
    AppConfiguration appConfiguration = null;
    private boolean busy = false;
    /**
     * Unit id to vehicle marker; the concurrent maps allow reads from posted tasks while entries
     * are added.
     */
    private Map<Integer, Marker> markers;
    AppGps app;
    EventLoopGroup eventLoopGroup;
    /**
     * Unit id to label marker, filled only while showLabel is true.
     */
    private Map<Integer, Marker> labels;
    PositionRepository positionRepository;

    public GpsMapFragment() {
    }

    /**
     * markers, labels, app, eventLoopGroup and positionRepository are set only in this
     * constructor. The no-argument constructor leaves them null. INSTANCE holds the most
     * recently constructed fragment until it is destroyed.
     */
    public GpsMapFragment(GpsHomeFragment gpsHomeFragment) {
        // The parent is stored and not read anywhere in this class.
        this.gpsHomeFragment = gpsHomeFragment;
        Log.d(TAG, "GpsMapFragment");
        markers = new ConcurrentHashMap<>();
        app = AppGps.getInstance();
        eventLoopGroup = app.getEventLoop();
        markers = new ConcurrentHashMap<>();
        labels = new ConcurrentHashMap<>();
        positionRepository = PositionRepository.getInstance();
        INSTANCE = this;
    }

    public static GpsMapFragment getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance registered when an older one is destroyed
        // after the newer one was created.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentGpsMapBinding.inflate(inflater, container, false);
        Log.d(TAG, "onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read by updatePanorama's package check.
        packageName = getContext().getApplicationInfo().packageName;
        // A single generator makes every label, so each label call depends on the rotation set
        // just before it. The default is a vertical label with its text turned back upright.
        iconFactory = new IconGenerator(getContext());
        iconFactory.setRotation(90);
        iconFactory.setContentRotation(-90);
        iconFactory.setStyle(7);
        // initComponent needs binding, which onCreateView has set by this point.
        initComponent();
    }

    public void setSelectedGps(GpsPosition position) {
        // The selection is stored from the event-loop thread, and then the sheet refresh and a
        // zoom-18 camera move are posted to the main looper. The camera move is skipped while the
        // map is not ready.
        eventLoopGroup.execute(() -> {
            this.selectedGps = position;
            handler.post(() -> {
                updateBottomSheetData(position);
                if (googleMap != null) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(position.lat, position.lng), 18.0f);
                    googleMap.animateCamera(cameraUpdate);
                }
            });
        });
    }

    /**
     * Fills the bottom sheet in three guarded groups, so a failure in one group does not skip the
     * others. The offline branch returns early, though, which leaves the battery and charger texts
     * from the previous refresh in place, recoloured white.
     */
    public void updateBottomSheetData(GpsPosition position) {
        if (position == null) {
            Log.d(TAG, "Position==null");
            return;
        }
        if (binding.layoutBottomSheet == null) return;
        // Empty poi or gf values leave the view's earlier text in place. These two checks sit
        // outside any try block.
        if (!position.poi.isEmpty()) {
            binding.layoutBottomSheet.tvPoi.setText("POI:" + position.poi);
        }
        if (!position.gf.isEmpty()) {
            binding.layoutBottomSheet.tvGeofence.setText("Geofence:" + position.gf);
        }
        try {
            binding.layoutBottomSheet.tvNopol.setText(position.nopol);
            // Shows the date followed by update_time in parentheses, for example
            // "tdate(update_time)".
            binding.layoutBottomSheet.tvDate.setText(position.tdate + "(" + position.update_time + ")");
            // The park row is shown only for non-null, non-empty park_info; a null or empty value
            // hides it.
            if (position.park_info != null) {
                if (!position.park_info.equals("")) {
                    binding.layoutBottomSheet.lyPark.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutBottomSheet.lyPark.setVisibility(View.GONE);
                }
                binding.layoutBottomSheet.tvPark.setText(position.park_info);
            } else binding.layoutBottomSheet.lyPark.setVisibility(View.GONE);

            binding.layoutBottomSheet.tvSpeed.setText(position.speed + "Km/J");
            if (position.address != null) {
                binding.layoutBottomSheet.tvAddress.setText(position.address);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        try {
            try {
                // Two decimals in the default locale, so 1234.567 gives "1234.57 Km" where '.' is
                // the decimal mark; formatting errors are swallowed.
                binding.layoutBottomSheet.tvOdo.setText(String.format("%.2f Km", position.odo));
            } catch (Exception err) {
            }
            binding.layoutBottomSheet.tvFcut.setVisibility(position.fcut == 1 ? View.VISIBLE : View.GONE);
            // acc equal to 1 shows the engine as on in yellow; any other value shows it as off in
            // red.
            if (position.acc == 1) {
                binding.layoutBottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_600));
                binding.layoutBottomSheet.tvEngine.setText("Engine:On");
            } else {
                binding.layoutBottomSheet.tvEngine.setText("Engine:Off");
                binding.layoutBottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(), R.color.red_400));
            }
            // delay is multiplied by 1000 before it is compared with getLimitGpsOff. For example,
            // delay 600 gives 600000, so the unit counts as offline when the limit is below that.
            // An offline unit gets white texts, and the method returns here.
            if (position.delay * 1000 > app.appConfiguration.getLimitGpsOff()) {
                Log.d(TAG, "Nopol=>" + position.nopol + " Offline");
                binding.layoutBottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(), com.google.maps.android.R.color.quantum_white_100));
                binding.layoutBottomSheet.tvCharger.setTextColor(ContextCompat.getColor(getContext(), com.google.maps.android.R.color.quantum_white_100));
                binding.layoutBottomSheet.tvBatt.setTextColor(ContextCompat.getColor(getContext(), com.google.maps.android.R.color.quantum_white_100));
                binding.layoutBottomSheet.tvEngine.setTextColor(ContextCompat.getColor(getContext(), com.google.maps.android.R.color.quantum_white_100));
                return;
            }
            // Battery values above 4 are shown in yellow and all others in orange; both branches
            // take their text from Utils.toBattStatus.
            if (position.batt > 4) {
                binding.layoutBottomSheet.tvBatt.setText(Utils.toBattStatus(position.batt));
                binding.layoutBottomSheet.tvBatt.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_600));
            } else {
                binding.layoutBottomSheet.tvBatt.setText(Utils.toBattStatus(position.batt));
                binding.layoutBottomSheet.tvBatt.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_400));
            }
        } catch (Exception err) {
            err.printStackTrace();
            return;
        }
        try {
            // Any positive charge counts as charging.
            if (position.charge > 0) {
                binding.layoutBottomSheet.tvCharger.setText("ChargerOn");
                binding.layoutBottomSheet.tvCharger.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_600));
            } else {
                binding.layoutBottomSheet.tvCharger.setText("ChargerOff");
                binding.layoutBottomSheet.tvCharger.setTextColor(ContextCompat.getColor(getContext(), R.color.red_400));
            }
        } catch (Exception err) {
        }
    }

    /**
     * Builds a google.streetview URI with cbll set to the coordinates and restricts the intent to
     * the Google Maps app; startActivity throws ActivityNotFoundException when no app handles it.
     */
    private void openGooleMapStreetView(double lat, double lng) {
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + lat + "," + lng);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * Locale.US keeps '.' as the decimal mark, and five decimals are kept, so 106.8456123 gives
     * "106.84561".
     */
    private String getLongitude(Location location) {
        return String.format(Locale.US, "%3.5f", location.getLongitude());
    }

    /**
     * Fills a MessageFormat template with the latitude as {0} and the longitude as {1}, both
     * formatted to five decimals.
     */
    private String formatLocation(Location location, String template) {
        return MessageFormat.format(template, getLatitude(location), getLongitude(location));
    }

    private String getLatitude(Location location) {
        return String.format(Locale.US, "%2.5f", location.getLatitude());
    }

    /**
     * A geo URI with q set to the same coordinates asks map apps to drop a pin there. The chooser
     * lets the user pick the app. Double concatenation always uses '.', whatever the device
     * locale.
     */
    private void openGoogleMap(double lat, double lng, String nopol) {
        String googlePlacesUrl = "geo:" + lat + "," + lng + "?q=" + lat + "," + lng;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(googlePlacesUrl));
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lokasi " + nopol);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, googlePlacesUrl);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Shares a maps.google.com link as text. The link is also the URI given to the ACTION_SEND
     * intent, but EXTRA_TEXT is where it is put for sharing.
     */
    private void shareLocation(double lat, double lng, String nopol) {
        String googlePlacesUrl = "q=" + lat + "," + lng;
        googlePlacesUrl = "http://maps.google.com/maps?" + googlePlacesUrl;
        Intent intent = new Intent(android.content.Intent.ACTION_SEND, Uri.parse(googlePlacesUrl));
        intent.setType("text/html");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lokasi " + nopol);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, googlePlacesUrl);//use googlePlacesUrl as sharing messsage
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Only the destination (daddr) is given, with nopol in parentheses after the coordinates, and
     * the intent is restricted to the Google Maps app.
     */
    private void directionFromMyLocation(double lat, double lng, String nopol) {
        String googlePlacesUrl = "http://maps.google.com/maps?daddr=" + lat + "," + lng + "(" + nopol + ")";
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlacesUrl));
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * Mirrors locationPermissionGranted onto the button text and tint and onto the map's
     * my-location layer, and also centres on the device when the layer is on. It does nothing
     * before the map is ready. SecurityException is caught because setMyLocationEnabled throws it
     * when location permission is missing.
     */
    private void updateLocationUI() {
        if (googleMap == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                binding.btnMyLocation.setText("MyLocation(On)");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.btnMyLocation.setBackgroundTintList(getResources().getColorStateList(R.color.cyan_700));
                }
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                getDeviceLocation();
            } else {
                binding.btnMyLocation.setText("MyLocation(Off)");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.btnMyLocation.setBackgroundTintList(getResources().getColorStateList(R.color.red_400));
                }
                googleMap.setMyLocationEnabled(false);
                googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * When fine location is already granted, the flag is set at once. Otherwise the request is
     * asynchronous, and it is sent with PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION, the code that
     * onRequestPermissionsResult handles.
     */
    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * getLastLocation can complete with a null result, for example when no recent fix exists, and
     * then the camera is left where it is. The listener is tied to the activity's lifecycle.
     */
    private void getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                @SuppressLint("MissingPermission") Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful()) {
                            lastKnownLocation = task.getResult();
                            if (lastKnownLocation != null) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(lastKnownLocation.getLatitude(),
                                                lastKnownLocation.getLongitude()), 17));
                            }
                        } else {
                            Log.d(TAG, "Current location is null. Using defaults.");
                        }
                    }
                });
            }
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage(), e);
        }
    }

    private void updatePanorama(GpsPosition position) {
        // Returns early until initStreetView has run.
        if (!streetViewInitialized) {
            return;
        }
        if (allowAccessStreetView && !packageName.equals("com.centratelemedia.aero")) {
        }
    }

    /**
     * Centres on the unit at zoom 18 with animation; googleMap must already be set.
     */
    private void setCenterMap(GpsPosition position) {
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(position.lat, position.lng)).zoom(18).build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        googleMap.animateCamera(cameraUpdate);
    }

    /**
     * The request is made only when neither permission is held, so holding either one is enough to
     * enable the layer. Answers arrive under REQUEST_LOCATION.
     */
    @SuppressLint("MissingPermission")
    void enableGps() {
        // Check if permissions are given and request them if not
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST_LOCATION);
        } else {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Request code for the fine-location request in getLocationPermission; it has to differ from
     * REQUEST_LOCATION so the two requests can be told apart.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 13873;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The UI is refreshed whether or not permission was granted, so a denial leaves the
        // my-location layer off. An empty results array, as after a cancelled request, counts as
        // not granted.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true;
            }
            updateLocationUI();
        }
    }

    /**
     * Sets up the bottom sheet, the action-button tags, the map's location button and the map
     * callback. It needs binding and an attached activity, so it runs from onViewCreated.
     */
    void initComponent() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
        bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet.bottomSheet);
        // The sheet peeks at 350 px, can be hidden, sizes to its content and starts collapsed.
        bottomSheetBehavior.setPeekHeight(350);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setFitToContents(true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The settled states collapsed, expanded and half-expanded re-pad the map for the
                // selected unit; the dragging, hidden and settling states leave the padding alone.
                behaviorState = newState;
                Float f = 1.0f;
                Log.d(TAG, String.format("Padding:%d", Math.round(offset * f)));
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        if (selectedGps != null) {
                            setMapPaddingBotttom(selectedGps.lat, selectedGps.lng);
                        }
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        if (selectedGps != null) {
                            setMapPaddingBotttom(selectedGps.lat, selectedGps.lng);
                        }
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        if (selectedGps != null) {
                            setMapPaddingBotttom(selectedGps.lat, selectedGps.lng);
                        }
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        Log.d(TAG, String.format("Padding:%d", Math.round(offset * f)));
                        break;
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                Log.d(TAG, "slideOffset=>" + slideOffset);
                float slideHeight = bottomSheet.getHeight();
                slideOffsett = slideOffset;
                offset = slideHeight * slideOffset;
                Log.d(TAG, String.format("getExpandedOffset=%d", bottomSheetBehavior.getExpandedOffset()));
            }
        });
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED); // By default bottom bar is in collapsed state
        // These tags link each button to its branch in btnClick.
        binding.layoutBottomSheet.btnCutEngine.setTag(TAG_BTN_CUT_ENGINE);
        binding.layoutBottomSheet.btnResumeEngine.setTag(TAG_BTN_RESUME_ENGINE);
        binding.layoutBottomSheet.btnPlayback.setTag(TAG_BTN_PLAYBACK);
        binding.layoutBottomSheet.btnCutEngine.setOnClickListener(btnClick);
        binding.layoutBottomSheet.btnResumeEngine.setOnClickListener(btnClick);
        binding.layoutBottomSheet.btnPlayback.setOnClickListener(btnClick);
        Log.d(TAG, "onViewCreated");
        // The map fragment is looked up in this fragment's child manager, where the inflated
        // layout placed it under R.id.map.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        View mapView = mapFragment.getView().findViewById(Integer.parseInt("1"));
        // Without Google Play services the map fragment holds none of the map's own views.
        if (mapView != null) {
        // Moves the map's built-in location button from the top to the bottom, with 30 px margins
        // on the right and bottom. The cast assumes the button's parent lays it out with
        // RelativeLayout params.
        View locationButton = ((View) mapView.getParent()).findViewById(Integer.parseInt("4"));
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
        // position on right bottom
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rlp.setMargins(0, 0, 30, 30);
        }
        if (mapFragment != null) {
            // The map is delivered to callback later on the main thread; the listeners inside
            // callback are attached only then.
            mapFragment.getMapAsync(callback);
        }
        // initStreetView, called next, sets the button visible whatever allowAccessStreetView
        // holds.
        binding.btnStreetView.setVisibility(allowAccessStreetView ? View.VISIBLE : View.GONE);
        initStreetView();
    }

    /**
     * The street view button opens an external Street View at the selected unit and does nothing
     * while no unit is selected.
     */
    private void initStreetView() {
        binding.btnStreetView.setVisibility(View.VISIBLE);
        binding.btnStreetView.setOnClickListener(view -> {
            if (selectedGps != null) {
                openGooleMapStreetView(selectedGps.lat, selectedGps.lng);
            }
        });
        streetViewInitialized = true;
    }

    private void setMapPaddingBotttom(double lat, double lng) {
        float f = 1.0f;
        // The bottom padding is the sheet height times the last slide fraction, which keeps the
        // map centre above the sheet; a height of 900 and a fraction of 0.4 give 360 px.
        float bottomPadding = binding.layoutBottomSheet.bottomSheet.getHeight() * slideOffsett;
        Log.d(TAG, String.format("Padding:%d", Math.round(bottomPadding * f)));
        googleMap.setPadding(0, 0, 0, Math.round(bottomPadding * f));
        if (selectedGps != null) {
            // The recentre is posted so it runs after the padding change, and it uses the lat and
            // lng arguments rather than re-reading selectedGps.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
                    Log.d(TAG, "setMapPaddingBotttom Move Camera");
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a warning toast is shown when Google Play services are not available; the fragment
        // carries on.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS) {
            Toast.makeText(getContext(), "Silahkan Update GOogle Playservice, Agar aplikasi berjalan normal", Toast.LENGTH_LONG).show();
        }
        Log.d(TAG, "onResume=>markers.size()" + markers.size());
        Log.d(TAG, "onResume=>positions.size()" + positions.size());
        appConfiguration = app.appConfiguration;
        // Redraws when positions are known but no marker exists, as when showMarkers ran before
        // the map was ready. If the map is still not ready, doShowMarker only logs.
        if (markers.size() <= 0 && positions.size() > 0) {
            doShowMarker(positions);
        }
    }

    /**
     * Can be called from any thread, because all of its work is posted to the main looper. Only an
     * existing marker is moved, rotated to the angle and given a new icon and title. A unit
     * without a marker is only logged, since new markers come only from doShowMarker. Labels are
     * moved but keep their text.
     */
    public void updatePosition(final GpsPosition position) {
        if (busy) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the selected unit, with auto-center on, gets the sheet refresh, the camera
                // follow and a redrawn tapped-unit label.
                if (selectedGps != null && isAutoCenter && selectedGps.id == position.id) {//Update hanya untuk gps terpilih
                    selectedGps.update(position);
                    LatLng latLng = new LatLng(position.lat, position.lng);
                    updateBottomSheetData(position);
                    if (googleMap != null) {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                        if (labelSelectedGps != null) {
                            labelSelectedGps.remove();
                            labelSelectedGps = addLabel(iconFactory, position.nopol, new LatLng(position.lat, position.lng));
                            labelSelectedGps.setTag(position.id);
                        }
                    }
                    updatePanorama(position);
                }
                if (googleMap != null) {
                    if (markers.containsKey(position.id)) {
                        Marker marker = markers.get(position.id);
                        if (marker != null) {
                            marker.setPosition(new LatLng(position.lat, position.lng));
                            marker.setRotation(position.angle);
                            marker.setIcon(Utils.createBitmapDescription(position));
                            marker.setTitle(position.nopol);
                            marker.setSnippet(position.nopol);
                        }
                    } else {
                        Log.d(TAG, "markers not available " + position.nopol + ":" + position.tdate);
                    }
                    if (labels.containsKey(position.id)) {
                        Marker label = labels.get(position.id);
                        if (label != null) {
                            label.setPosition(new LatLng(position.lat, position.lng));
                        }
                    }
                }
            }
        });
    }

    /**
     * Removes every marker and label, ignoring removal errors, then empties both maps so that
     * doShowMarker's empty-map check allows a full redraw. The tapped-unit label is left in place.
     */
    void clearMarkers() {
        if (markers != null) {
            for (Marker marker : markers.values()) {
                try {
                    marker.remove();
                } catch (Exception err) {
                }
            }
            markers.clear();
        }
        if (labels != null) {
            for (Marker marker : labels.values()) {
                if (marker == null) continue;
                try {
                    marker.remove();
                } catch (Exception err) {
                }
            }
            labels.clear();
        }
    }

    /**
     * Returns at once while the map is not ready, so onResume can retry later.
     */
    private void doShowMarker(List<GpsPosition> positions) {
        if (googleMap == null) {
            Log.d(TAG, "Google Map Not Ready");
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The empty-map check runs inside the posted task, so two calls queued back to
                // back draw the markers only once.
                if (markers.size() > 0) return;
                if (positions == null) return;
                // Labels are on for up to 100 positions; 150 positions would draw the markers
                // without labels.
                showLabel = positions.size() <= 100;
                binding.btnLabel.setImageResource(showLabel ? R.drawable.markerlabelwhite : R.drawable.markerlabel);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                int count = 0;
                for (GpsPosition position : positions) {
                    // Invalid positions get no marker and no label and are left out of the bounds.
                    if (!position.isDataValid()) continue;
                    count++;
                    MarkerOptions options = Utils.createMarkerOptions(position);
                    if (options != null) {
                        Marker marker = googleMap.addMarker(options);
                        marker.setTitle(position.nopol);
                        marker.setSnippet(position.nopol);
                        marker.setTag(position.id);
                        markers.put(position.id, marker);
                        // The label added just below takes the rotation set here from this
                        // position's angle.
                        if (position.angle > 45 && position.angle < 130) {
                            iconFactory.setRotation(0);
                            iconFactory.setContentRotation(0);
                        } else {
                            iconFactory.setRotation(90);
                            iconFactory.setContentRotation(-90);
                        }
                    }
                    if (showLabel) {
                        Marker marker = addLabel(iconFactory, position.nopol, new LatLng(position.lat, position.lng));
                        marker.setTag(position.id);
                        labels.put(position.id, marker);
                    }
                    builder.include(new LatLng(position.lat, position.lng));
                }
                // LatLngBounds.Builder.build throws when no point was included, so the camera fits
                // the bounds with 10 px padding only when at least one valid position was seen.
                if (count > 0) {
                    LatLngBounds bounds = builder.build();
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 10);
                    googleMap.animateCamera(cameraUpdate);
                }
            }
        });
    }

    /**
     * Draws the text into a bitmap with the shared generator's current style and rotation, and
     * anchors it at the generator's anchor so the label sits on the point. googleMap must already
     * be set.
     */
    private Marker addLabel(IconGenerator iconFactory, CharSequence text, LatLng position) {
        MarkerOptions markerOptions = new MarkerOptions().
                icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(text))).
                position(position).
                anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());
        Marker marker = googleMap.addMarker(markerOptions);
        return marker;
    }

    public void showMarkers(List<GpsPosition> positions) {
        // The caller's list object itself is kept, not a copy. If markers already exist nothing is
        // redrawn, so clearMarkers must run first for the new list to replace the old markers.
        this.positions = positions;
        Log.d(TAG, "showMarkers()");
        doShowMarker(positions);
    }

    public void setActionToolbar(androidx.appcompat.widget.Toolbar toolbar) {
        // Every item returns false, so menu clicks are left unhandled here and fall through to
        // other handlers.
        toolbar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
    }

    /**
     * showCustomDialog untuk memproses perintah GPS
     *
     * @param title:judul
     * @param content:isi
     * @param titleBtnYes:title tombol yes
     * @param titleBtnCancel:title tombol cancel
     * @param callback:listener tombol=>:
     *                          Ok command cut engine
     *                          Cancel
     */
    private void showCustomDialog(String title, String content, String titleBtnYes, String titleBtnCancel, View.OnClickListener callback) {
        Dialog dialog = new Dialog(getContext());
        // Each dialog replaces the binding kept in bindingWarning.
        bindingWarning = DialogWarningBinding.inflate(dialog.getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindingWarning.getRoot());
        dialog.setCancelable(true);
        bindingWarning.title.setText(title);
        bindingWarning.content.setText(content);
        bindingWarning.btnYes.setText(titleBtnYes);
        bindingWarning.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action runs before the dialog closes; cancelling or tapping outside only
                // closes it.
                callback.onClick(v);
                dialog.dismiss();
            }
        });
        bindingWarning.btnCancel.setText(titleBtnCancel);
        bindingWarning.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size and gravity are applied after show(), starting from the window's attributes at
        // that point.
        WindowManager.LayoutParams lp = createLayoutParams(dialog);
        dialog.getWindow().setAttributes(lp);
    }

    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        // Copies the window's current attributes, then sets wrap-content width and height with
        // vertical centring.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        return lp;
    }

    private void showCurrentPlace() {
    }

    void showPosition() {
    }

}
