/*
 * Lists purchasable services with a name and a price. A row's buy button logs an analytics
 * select-content event, stores the chosen service in the main activity's services data, and
 * navigates from the purchasable-services destination to the purchase confirmation route. The buy
 * button is hidden when the user data has no card last-four digits. The activity reference is set
 * from the constructor's context in onCreateViewHolder, and binding and clicks read it afterwards.
 */
package com.lanmetor.movati.recycleradapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.PurchasableServicePojo;

import java.util.ArrayList;
import java.util.Locale;

public class PurchasableServiceRecyclerAdapter extends RecyclerView.Adapter {

    ArrayList<PurchasableServicePojo> serviceRecyclerItemPojos;
    Context context;
    MainActivity mainActivity;

    /**
     * The source destination passed to navigateOnDest along with the confirmation route.
     */
    int currentDest = R.id.navigation_purchasable_services;

    public PurchasableServiceRecyclerAdapter(ArrayList<PurchasableServicePojo> serviceRecyclerItemPojos, Context context) {
        this.serviceRecyclerItemPojos = serviceRecyclerItemPojos;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchasable_service_item, parent, false);
        // The cast needs the constructor's context to be a MainActivity. It is repeated on each
        // create, with the same result.
        mainActivity = (MainActivity) context;
        view.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new CustomClassViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final CustomClassViewHolder customHolder = (CustomClassViewHolder) holder;

        customHolder.serviceTitle.setText(serviceRecyclerItemPojos.get(position).getName());
        // A fixed Canadian locale keeps a period as the decimal separator whatever the device
        // locale is. For example, 12.5 becomes "$12.50".
        String price = "$" + String.format(Locale.CANADA, "%.2f", serviceRecyclerItemPojos.get(position).getDefaultQuantityPrice());
        customHolder.serviceCost.setText(price);

        // Stored on the holder so onClick acts on the service this row currently shows.
        customHolder.purchasableServicePojo = serviceRecyclerItemPojos.get(position);

        customHolder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customHolder.onClick();
            }
        });

        // Buying needs a saved card
        if (mainActivity.getLanmeTorUserData().getLastFour() == null) {
            customHolder.buyButton.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return serviceRecyclerItemPojos.size();
    }

    public class CustomClassViewHolder extends RecyclerView.ViewHolder {

        TextView serviceTitle, serviceDesc, serviceCost;
        Button buyButton;
        PurchasableServicePojo purchasableServicePojo;

        public CustomClassViewHolder(@NonNull final View itemView) {
            super(itemView);

            serviceTitle = itemView.findViewById(R.id.purchasableServiceItemLabelTV);
            serviceCost = itemView.findViewById(R.id.purchasableServiceItemPriceTV);
            buyButton = itemView.findViewById(R.id.purchasableServiceItemBuyButton);
        }

        /**
         * The event is logged with the current navigation destination's label as its screen. The
         * service is stored on the services data before navigation, so it is already in place when
         * the confirmation route opens.
         */
        public void onClick() {
            MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent(
                    "Button",
                    "Buy: " + purchasableServicePojo.getName(),
                    mainActivity.navController.getCurrentDestination().getLabel().toString(),
                    "Purchase Additional Services Form"
            );
            mainActivity.getMovatiServicesData().setCurrentlyViewingPurchasableService(purchasableServicePojo);
            mainActivity.navigateOnDest(currentDest, R.id.route_confirm_purchase_service);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
