/*
 * Collects a repair material's name, quantity, unit price and remarks in an untitled dialog and
 * hands them to a registered listener as a RepairMaterial. The caller creates it with newInstance,
 * registers a listener with setOnAddMaterialListener and shows it; pressing the add button checks
 * the three required fields, fires the callback and dismisses.
 */
package com.dalrivia.wlb.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.model.RepairMaterial;

public class RepairAddMaterialDialogFragment extends DialogFragment implements View.OnClickListener {

	/**
	 * Receives the built material; while it is null the add button does nothing and the dialog
	 * stays open.
	 */
	OnAddMaterialListener Listener;
	private EditText et_materialNameN;
	private EditText et_numberN;
	private EditText et_MaterialPriceN;
	private EditText et_RemarksN;
	private Button btn_add;

	public static RepairAddMaterialDialogFragment newInstance() {
		RepairAddMaterialDialogFragment f = new RepairAddMaterialDialogFragment();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The title feature has to be requested before the dialog's content is set, so it is done
		// here before the view is returned.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().setCancelable(true);// 可取消
		getDialog().setCanceledOnTouchOutside(true);// 点击外部可dismiss
		View view = inflater.inflate(R.layout.fragment_repair_add_material,
				null);
		et_materialNameN = (EditText) view.findViewById(R.id.et_materialNameN);
		et_numberN = (EditText) view.findViewById(R.id.et_numberN);
		et_MaterialPriceN = (EditText) view
				.findViewById(R.id.et_MaterialPriceN);
		et_RemarksN = (EditText) view.findViewById(R.id.et_RemarksN);

		btn_add = (Button) view.findViewById(R.id.btn_add);
		btn_add.setOnClickListener(this);

		return view;
	}

	public void setOnAddMaterialListener(OnAddMaterialListener Listener) {
		this.Listener = Listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_add:
			if (Listener != null) {
				String materialNameN = et_materialNameN.getText().toString();
				String numberN = et_numberN.getText().toString();
				String MaterialPriceN = et_MaterialPriceN.getText().toString();
				String RemarksN = et_RemarksN.getText().toString();

				// Each failed check shows a toast and breaks out of the switch, leaving the dialog
				// open with the input kept; remarks alone may be empty.
				if (TextUtils.isEmpty(materialNameN)) {
					Toast.makeText(getActivity(), "材料名不能为空!", Toast.LENGTH_SHORT)
							.show();
					break;
				}
				if (TextUtils.isEmpty(numberN)) {
					Toast.makeText(getActivity(), "数量不能为空!", Toast.LENGTH_SHORT)
							.show();
					break;
				}
				if (TextUtils.isEmpty(MaterialPriceN)) {
					Toast.makeText(getActivity(), "单价不能为空!", Toast.LENGTH_SHORT)
							.show();
					break;
				}

				// Quantity and price are stored as the entered text, with no numeric parsing.
				RepairMaterial material = new RepairMaterial();
				material.MaterialName = materialNameN;
				material.Number = numberN;
				material.MaterialPrice = MaterialPriceN;
				material.Remarks = RemarksN;

				Listener.OnAddMaterial(material);
				// Dismissed only after the listener returns, so a successful add closes the
				// dialog.
				dismiss();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Implemented by the host to receive each material the user confirms.
	 */
	public interface OnAddMaterialListener {
		public void OnAddMaterial(RepairMaterial material);
	}
}
