/*
 * Shows Bluetooth wristband devices in a RecyclerView, one row per device with its name, and
 * reports row taps to a registered listener. setDevices copies the caller's list into the
 * adapter's own list and refreshes every row. Each new row's holder is wired through ButterKnife,
 * so a tap reaches onItemClick, which looks up the device at the holder's current position.
 */
package com.company.lepay.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.caltevan.bsbandlib.utils.BSBluetoothDevice;
import com.company.lepay.R;

import java.util.ArrayList;

public class MovementWristbandsAdapter extends RecyclerView.Adapter {
    private ArrayList<BSBluetoothDevice> devices;
    private Context context;
    private OnItemClickListener listener = null;

    public MovementWristbandsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Until setDevices is first called the list is null, so the adapter shows no rows.
        return devices != null ? devices.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(devices.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_movement_wristband, parent, false);

        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(BSBluetoothDevice device) {
            // A null device yields the literal text "null"; a device whose name is null or empty
            // falls through to the "No Name" label below.
            String name = (device == null)? "null" : device.getName();

            if (name == null || name.length() == 0) {
                tvName.setText("No Name");
            } else {
                tvName.setText(name);
            }
        }

        public void onItemClick(View v) {
            // A position of -1 means the holder is no longer tied to an adapter row. Taps in that
            // state, and taps made while no listener is set, are dropped.
            if (listener != null && getAdapterPosition() != -1) {
                listener.onDeviceClick(v, getAdapterPosition(), devices.get(getAdapterPosition()));
            }
        }
    }

    public interface OnItemClickListener {
        void onDeviceClick(View view, int position, BSBluetoothDevice device);
    }

    public void setDevices(ArrayList<BSBluetoothDevice> devices) {
        // The adapter keeps its own list, so later changes to the caller's list do not reach the
        // rows until setDevices runs again; a null argument throws at addAll.
        if (this.devices != null) {
            this.devices.clear();
        } else {
            this.devices = new ArrayList<>();
        }
        this.devices.addAll(devices);
        notifyDataSetChanged();
    }
}
