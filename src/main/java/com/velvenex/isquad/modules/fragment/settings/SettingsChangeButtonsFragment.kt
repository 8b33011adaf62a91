/*
 * Shows a list of button-bar entries that the user reorders by long-press dragging, and saves
 * their order and on/off flags to preferences. onCreateView inflates the binding. onViewCreated
 * then changes the activity toolbar and builds the list: drag manager, wrapped adapter, animator
 * and shadow decoration. Whenever the adapter reports a changed list, two parallel comma-joined
 * strings are written to preferences. onDestroyView releases the drag pieces before clearing the
 * binding.
 */
package com.velvenex.isquad.modules.fragment.settings

import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.velvenex.isquad.R
import com.velvenex.isquad.custom.buttonbar.ButtonsBarAdapter
import com.velvenex.isquad.custom.buttonbar.ButtonsBarHelper
import com.velvenex.isquad.custom.buttonbar.ButtonsBarType
import com.velvenex.isquad.custom.buttonbar.ButtonsBarViewHolder
import com.velvenex.isquad.custom.buttonbar.SportsCompatibility
import com.velvenex.isquad.databinding.FragmentSettingsChangeButtonsBinding
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

class SettingsChangeButtonsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentSettingsChangeButtonsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created anew for each view in setUpRecyclerView and released in onDestroyView.
     */
    private var dragDropManager: RecyclerViewDragDropManager? = null
    /**
     * Kept only so onDestroyView can pass it to WrapperAdapterUtils.releaseAll.
     */
    private var wrappedAdapter: RecyclerView.Adapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsChangeButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        setUpRecyclerView()
    }

    private fun setUpView() {
        (requireActivity() as MainActivity).hideHelpIcon()

        // The toolbar belongs to the activity, so the back icon and listener set here stay after
        // this fragment leaves; the drawer setup in the listener and in onDestroy puts them back.
        val toolbar = (requireActivity() as MainActivity).binding.toolbar

        toolbar.navigationIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            findNavController().navigate(R.id.settingsFragment)

            (requireActivity() as MainActivity).setUpNavigationDrawer()
        }
    }


    /**
     * Teardown reads binding while detaching the animator and adapter, so _binding must be cleared
     * last; the getter would throw if it were cleared first.
     */
    override fun onDestroyView() {
        dragDropManager?.release()
        dragDropManager = null
        binding.settingsButtonsBarRecyclerView.itemAnimator = null
        binding.settingsButtonsBarRecyclerView.adapter = null
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }
        wrappedAdapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        // Gives the toolbar the drawer toggle back in place of this screen's arrow.
        (requireActivity() as MainActivity).setUpNavigationDrawer()
    }

    private fun setUpRecyclerView() {
        val llm = LinearLayoutManager(context)

        dragDropManager = RecyclerViewDragDropManager().apply {
            // The cast throws unless the resource really is a nine-patch drawable.
            setDraggingItemShadowDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.material_shadow_z3
                ) as NinePatchDrawable
            )

            // Dragging starts only after a long press, not as soon as the finger moves.
            setInitiateOnLongPress(true)
            setInitiateOnMove(false)
        }

        // The list is always built for volleyball, whatever sport is selected elsewhere, with the
        // stored buttons first, in their stored order.
        val order = binding.root.context.getPrefs().getString("buttonsBarOrder", null)?.split(",").orEmpty()
        // sortedBy is stable and unknown ids share the key order.size. Example: with "3,1" stored
        // and ids 1, 2, 3, the keys are 1, 2, 0, giving 3, 1, 2. With nothing stored, the order is
        // empty and the helper's order is kept.
        val listOfButtons: MutableList<ButtonsBarType> =
            ButtonsBarHelper.listOfButtons(SportsCompatibility.Volleyball)
                .sortedBy { order.indexOf("${it.id}").takeIf { i -> i >= 0 } ?: order.size }.toMutableList()



        // If the fragment is detached, context is null and the changed list is not saved.
        val adapter: RecyclerView.Adapter<ButtonsBarViewHolder> =
            ButtonsBarAdapter(
                context = binding.root.context,
                items = listOfButtons,
                changed = { buttonsList ->
                    val prefs = context?.getPrefs()
                    val edit = prefs?.edit()
                    var buttonsBarOrder = ""
                    var buttonsBarVector = ""

                    buttonsList.forEach { buttonBar: ButtonsBarType ->
                        buttonsBarOrder = if (buttonsBarOrder == "") {
                            "${buttonBar.id}"
                        } else {
                            "$buttonsBarOrder,${buttonBar.id}"
                        }

                        // Index i of the vector matches index i of the order. Example: button 3 on
                        // and button 1 off give "3,1" and "1,0".
                        buttonsBarVector = if (buttonsBarVector == "") {
                            (if (buttonBar.isOn) "1" else "0")
                        } else {
                            "$buttonsBarVector,${if (buttonBar.isOn) "1" else "0"}"
                        }
                    }

                    edit?.putString("buttonsBarOrder", buttonsBarOrder)
                    edit?.putString("buttonsBarVector", buttonsBarVector)
                    edit?.apply()
                },
                notValid = {
                    Toast.makeText(
                        context,
                        R.string.between_4_and_6,
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
        // The drag manager returns a wrapper around the adapter, and the wrapper is the one that
        // must go on the RecyclerView.
        wrappedAdapter = dragDropManager?.createWrappedAdapter(adapter)
        val animator: DraggableItemAnimator =
            DraggableItemAnimator()

        binding.settingsButtonsBarRecyclerView.apply {
            layoutManager = llm
            setAdapter(wrappedAdapter) // requires *wrapped* adapter
            itemAnimator = animator
            // The !! throws if the shadow drawable cannot be loaded.
            addItemDecoration(
                ItemShadowDecorator(
                    (ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.material_shadow_z1
                    ) as NinePatchDrawable?)!!
                )
            )
        }
        // Attached after the adapter and animator are set on the RecyclerView.
        dragDropManager?.attachRecyclerView(binding.settingsButtonsBarRecyclerView)
    }

}
