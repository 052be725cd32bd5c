/*
 * Holds the selected GPS position and a cached list of positions, each wrapped in its own
 * MutableLiveData so observers can watch single entries. The callback form of getPositions runs on
 * the given event loop, fills the cache from PositionRepository only when it is empty, and then
 * hands the list to the caller.
 */
package com.selvarel.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selvarel.entities.GpsPosition;
import com.selvarel.repositories.PositionRepository;

import io.netty.channel.EventLoopGroup;

import java.util.ArrayList;
import java.util.List;

public class GpsPositionViewModel extends ViewModel {
    private MutableLiveData<GpsPosition> selectedItem = new MutableLiveData<GpsPosition>();
    private List<MutableLiveData<GpsPosition>> positions = new ArrayList<MutableLiveData<GpsPosition>>();
    private EventLoopGroup eventloop;

    public interface GetPositionCallback{
        void onFinish( List<MutableLiveData<GpsPosition>> positions);
    }
    public void setEventloop(EventLoopGroup el){
        eventloop = el;
    }

    public void selectItem(GpsPosition item) {
        // LiveData.setValue has to run on the main thread, so callers must select an item from
        // there.
        selectedItem.setValue(item);
    }

    public LiveData<GpsPosition> getSelectedItem() {
        return selectedItem;
    }

    public void setPositions(List<MutableLiveData<GpsPosition>> positions) {
        // Replaces the list reference itself, so later loads append into the caller's list.
        this.positions = positions;
    }

    public List<MutableLiveData<GpsPosition>> getPositions() {
        return positions;
    }

    public void getPositions(EventLoopGroup el, GetPositionCallback cbGetPosition){
        el.execute(() -> {
            // A non-empty list is reused as is; only an empty one triggers a repository load, so
            // an empty result is requested again on the next call.
            if(positions.size()<=0)
            {
                PositionRepository.getInstance().getPositions((status, data, message) -> {
                    if(data!=null)
                    {
                        for( GpsPosition position : data )
                        {
                            MutableLiveData<GpsPosition> pos = new MutableLiveData<>();
                            pos.setValue(position);
                            positions.add(pos);
                        }
                    }
                });
            }
            // The callback gets the view model's own list object, not a copy.
            cbGetPosition.onFinish(positions);
        });
    }
}
