/*
 * Shows a bottom sheet that lists accounts and hands the one the user taps back to the target
 * fragment. newInstance packs the selected id and the accounts response into the arguments, and
 * onCreate copies them into fields. onCreateDialog then builds the list from those fields. A tap
 * on an enabled row goes from AccountAdapter to onAccountChosen, which delivers a RESULT_OK intent
 * through onActivityResult and dismisses the sheet. A sheet callback also dismisses the fragment
 * when the sheet is dragged fully hidden.
 */
package ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment;
import ru.ralvoza.finance.network.model.AssignmentAccount;
import ru.ralvoza.finance.network.model.PifAccountsResponse;

import unnamed.AccountSelectListener;
import unnamed.AccountType;
import unnamed.DisposableUtils;

public class SelectAccountBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    private static final String CP_ID_KEY = "CP_ID_KEY";
    private static final String PIF_ACCOUNTS_KEY = "PIF_ACCOUNTS_KEY";

    /**
     * Stays -1 when no arguments were given. It becomes the adapter's selectedCpId, so the check
     * mark then appears on no row unless an account's cpId is also -1.
     */
    public long cpId = -1;
    /**
     * Null when the arguments lack the parcelable; onCreateDialog then shows an empty list
     * instead.
     */
    @Nullable
    public PifAccountsResponse accountsResponse;

    /**
     * Values go through the arguments Bundle rather than straight into the fields, so they are
     * restored in onCreate when the fragment is recreated.
     */
    public static SelectAccountBottomSheetDialogFragment newInstance(long cpId, PifAccountsResponse accounts) {
        SelectAccountBottomSheetDialogFragment fragment = new SelectAccountBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putLong(CP_ID_KEY, cpId);
        args.putParcelable(PIF_ACCOUNTS_KEY, accounts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // This runs before onCreateDialog, so cpId and accountsResponse are already set when
            // the adapter is built there.
            cpId = args.getLong(CP_ID_KEY, -1);
            accountsResponse = args.getParcelable(PIF_ACCOUNTS_KEY);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.dialog_select_account, null);
        ((TextView) contentView.findViewById(R.id.dialogTitle)).setText(getString(R.string.assign_args_holders_title));

        View closeView = contentView.findViewById(R.id.close);
        closeView.setOnClickListener(this::onCloseClick);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        AccountAdapter adapter = new AccountAdapter(cpId,
                accountsResponse != null ? accountsResponse.accounts : new ArrayList<>(), this::onAccountChosen);
        recyclerView.setAdapter(adapter);

        dialog.setContentView(contentView);
        // The parent exists only after setContentView. It is the bottom sheet container whose
        // CoordinatorLayout params carry the BottomSheetBehavior.
        View parentView = (View) contentView.getParent();
        CoordinatorLayout.LayoutParams params =(CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
        CoordinatorLayout.Behavior<?> behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) behavior;
            // Without this callback, swiping the sheet away would hide it but leave the dialog
            // fragment open.
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        }
        return dialog;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The chosen account travels as the "ACCOUNT_SELECTED" extra with the target request code.
     * With no target fragment nothing is delivered, but the sheet is still dismissed.
     */
    private void onAccountChosen(@NonNull final AssignmentAccount account) {
        Intent intent = new Intent();
        intent.putExtra("ACCOUNT_SELECTED", account);
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        dismiss();
    }

    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Hiding the sheet by dragging does not close the dialog by itself, so dismiss() is
            // needed here.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Binds each AssignmentAccount to a row and marks the row whose cpId equals selectedCpId.
     * Clicks on enabled rows are forwarded to the listener.
     */
    public static class AccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
        public List<AssignmentAccount> accounts;
        public AccountSelectListener<AssignmentAccount> listener;
        public long selectedCpId;

        public AccountAdapter(long selectedCpId, List<AssignmentAccount> accounts, AccountSelectListener<AssignmentAccount> listener) {
            this.selectedCpId = selectedCpId;
            this.accounts = accounts;
            this.listener = listener;
        }

        @Override
        @NonNull
        public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_select_account, parent, false);
            return new AccountViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
            AssignmentAccount item = accounts.get(position);
            final AccountType type = AccountType.parseByRawName(item.type);
            String name = DisposableUtils.formatAccountLabel(holder.itemView.getContext(), item.cpId, item.type).toString();

            // Only BIS and IIS accounts can be selected
            if (type == AccountType.BIS || type == AccountType.IIS) {
                holder.nameView.setText(name);
                // For example, with selectedCpId 42, only a BIS or IIS row whose cpId is 42 shows
                // the indicator. INVISIBLE rather than GONE keeps the row height the same either
                // way.
                holder.selectedView.setVisibility(item.cpId == selectedCpId ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener((view) -> onAccountClick(item, view));
            }
            else {
                holder.nameView.setText(name);
                holder.selectedView.setVisibility(View.INVISIBLE);
                // Holders are recycled, so a holder last bound to a BIS or IIS row would otherwise
                // keep its click listener on this row.
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            // When DisposableUtils.isEmpty reports the list as empty, zero rows are shown and
            // size() is never called.
            return DisposableUtils.isEmpty(accounts) ? 0 : accounts.size();
        }

        /**
         * The dialog passes onAccountChosen as the listener, so a click returns the account to the
         * target fragment and closes the sheet.
         */
        private void onAccountClick(AssignmentAccount account, View view) {
            if (listener != null) {
                listener.onSelect(account);
            }
        }
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final View selectedView;

        public AccountViewHolder(View itemView) {
            super(itemView);
            // These ids come from list_item_select_account, which is inflated in
            // onCreateViewHolder.
            nameView = itemView.findViewById(R.id.name);
            selectedView = itemView.findViewById(R.id.selectedIndicator);
        }

    }
}
