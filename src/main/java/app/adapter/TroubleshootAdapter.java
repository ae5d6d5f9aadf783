/*
 * Lists troubleshooting checks, each row showing the item's display text and then its result
 * either as plain text or as a status icon. Whether the text or the icon is used depends on the
 * item type, and which icon is shown depends on the exact result string. The item list is held by
 * reference and sized from it on each call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.kds.R;
import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem;

import java.util.ArrayList;

import app.databinding.ImageTextBaseBinding;

public final class TroubleshootAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaceable, and getItemCount reads its size each time it is called.
     */
    public ArrayList<TroubleshootItem> items;

    public TroubleshootAdapter(ArrayList<TroubleshootItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageTextBaseBinding binding = ImageTextBaseBinding.inflate(inflater, parent, false);
        return new TroubleshootViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast is unchecked, and it holds because onCreateViewHolder only creates
        // TroubleshootViewHolder.
        TroubleshootViewHolder holder = (TroubleshootViewHolder) viewHolder;
        TroubleshootItem item = this.items.get(position);
        holder.binding.titleView.setText(item.getDisplayText());

        // API, URI and POLLING results are shown as an icon, all other types as text.
        String type = item.type;
        // A hashCode switch confirmed by equals acts as a string switch. A type whose hash matches
        // a case but whose text differs falls into that case's text branch, just like the default.
        // The type must be non-null because hashCode is called on it.
        switch (type.hashCode()) {
            case 65018:
                if (type.equals("API")) {
                    // Only this break, and the two like it, lead to the icon code below. Every
                    // other path returns after showing the text.
                    break;
                }
                holder.binding.tvResult.setVisibility(View.VISIBLE);
                holder.binding.ivResult.setVisibility(View.GONE);
                holder.binding.tvResult.setText(item.result);
                return;
            case 84300:
                if (type.equals("URI")) {
                    break;
                }
                holder.binding.tvResult.setVisibility(View.VISIBLE);
                holder.binding.ivResult.setVisibility(View.GONE);
                holder.binding.tvResult.setText(item.result);
                return;
            case 320077731:
                if (type.equals("POLLING")) {
                    break;
                }
                holder.binding.tvResult.setVisibility(View.VISIBLE);
                holder.binding.ivResult.setVisibility(View.GONE);
                holder.binding.tvResult.setText(item.result);
                return;
            default:
                holder.binding.tvResult.setVisibility(View.VISIBLE);
                holder.binding.ivResult.setVisibility(View.GONE);
                holder.binding.tvResult.setText(item.result);
                return;
        }

        // The visibility of both views is set because the row may be recycled from one that showed
        // a text result.
        holder.binding.tvResult.setVisibility(View.GONE);
        holder.binding.ivResult.setVisibility(View.VISIBLE);

        Context context = holder.binding.getRoot().getContext();

        AppCompatImageView iv = holder.binding.ivResult;
        String result = item.result;
        // The result comparison is exact and case-sensitive, so "success" matches no case. A
        // result outside the three known strings sets no drawable, and the image view keeps
        // whatever it showed before. The result must be non-null.
        switch (result.hashCode()) {
            case -202516509:
                if (result.equals("Success")) {
                    iv.setImageDrawable(ContextCompat.getDrawable(
                            context, R.drawable.ic_troubleshooting_success));
                }
                break;
            case 76480:
                if (result.equals("N/A")) {
                    iv.setImageDrawable(ContextCompat.getDrawable(
                            context, R.drawable.ic_troubleshoot_empty_result));
                }
                break;
            case 2096857181:
                if (result.equals("Failed")) {
                    iv.setImageDrawable(ContextCompat.getDrawable(
                            context, R.drawable.ic_troubleshooting_failed));
                }
        }
    }

    public final class TroubleshootViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBaseBinding binding;

        public TroubleshootViewHolder(ImageTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
