/*
 * Shows a list of network printer configurations, one row per entry, each row bound by position
 * from the printers list. Every row uses the same layout. The editable flag fixed at construction
 * picks which of two label layouts is visible. On every bind, the switch and the two buttons get
 * fresh handler objects that receive the config and this adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.printer.NetworkPrinterConfig;

import java.util.ArrayList;

import app.databinding.CatalogSettingsBinding;
import kotlin.text.StringsKt;
import util.PrinterExtensions;

public final class ConnectedPrinterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, and the row count follows its current size, so any change to
     * the list needs a matching notify call on the adapter.
     */
    public final ArrayList<NetworkPrinterConfig> printers;
    public final boolean editable;
    public ConnectedPrinterListener listener;

    public interface ConnectedPrinterListener {
        void onPrinterClicked(NetworkPrinterConfig printer, View anchor);

        void onPrinterEdited(NetworkPrinterConfig printerConfig);

        void onPrinterDeleted(NetworkPrinterConfig printerConfig);
    }

    public ConnectedPrinterAdapter(ArrayList<NetworkPrinterConfig> printers, boolean editable) {
        super();
        this.printers = printers;
        this.editable = editable;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CatalogSettingsBinding binding = CatalogSettingsBinding.inflate(inflater, parent, false);
        return new PrinterViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.printers.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConnectedPrinterAdapter.PrinterViewHolder) {
            ConnectedPrinterAdapter.PrinterViewHolder vh = (ConnectedPrinterAdapter.PrinterViewHolder) holder;
            NetworkPrinterConfig printerConfig = this.printers.get(position);
            // The same printer name is written to both of these text views.
            vh.binding.tvDuration.setText(printerConfig.getName());
            vh.binding.tvFOH.setText(printerConfig.getName());
            // Syncs the indicator with the switch's current state. On a recycled row this may
            // still be the previous printer's state until the status check below sets it.
            vh.updateCheckedIndicator();

            String printerType = printerConfig.isFullOrder() ? vh.binding.getRoot().getContext().getString(R.string.full_order) : vh.binding.getRoot().getContext().getString(R.string.kot);
            vh.binding.tvPriority.setText(printerType);
            vh.binding.tvChannels.setText(PrinterExtensions.connectionDetails(printerConfig));
            // The old handler is removed first, so that setChecked below does not fire the handler
            // left over from the printer this recycled row showed before.
            vh.binding.toggleCategories.setOnCheckedChangeListener(null);
            // With a null status the switch keeps whatever checked state it already had. Otherwise
            // it is on only for exactly "ACTIVE", compared case-sensitively, so "active" turns it
            // off.
            if (printerConfig.getStatus() != null) {
                vh.binding.toggleCategories.setChecked(StringsKt.equals(printerConfig.getStatus(), "ACTIVE", false));
                vh.updateCheckedIndicator();
            }
            vh.binding.toggleCategories.setOnCheckedChangeListener(
                    new PrinterCheckChangeHandler(printerConfig, this, vh, 0)
            );
            // Both buttons share one handler class, and the last argument, 0 or 1, is the only
            // thing that differs between their handlers.
            vh.binding.btnDisableAll.setOnClickListener(new PrinterClickHandler(this, printerConfig, 0));
            vh.binding.btnEnableAll.setOnClickListener(new PrinterClickHandler(this, printerConfig, 1));

            // Editable lists show the first label layout and hide the second, and read-only lists
            // do the reverse.
            if (this.editable) {
                vh.binding.labelLayoutOne.setVisibility(View.VISIBLE);
                vh.binding.labelLayoutTwo.setVisibility(View.GONE);
            } else {
                vh.binding.labelLayoutOne.setVisibility(View.GONE);
                vh.binding.labelLayoutTwo.setVisibility(View.VISIBLE);
            }
        }

    }

    public final class PrinterViewHolder extends RecyclerView.ViewHolder {
        public final CatalogSettingsBinding binding;

        public PrinterViewHolder(CatalogSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The indicator is only shown while the printer switch is on.
        public final void updateCheckedIndicator() {
            this.binding.tvSizeMods.setVisibility(this.binding.toggleCategories.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

}
