/*
 * A view-scoped JSF bean that builds a menu model and exposes a click string and a form-rendered
 * flag, both changed by background threads. The constructor builds the menu, then starts a thread
 * that rewrites click every two seconds and calls the inherited reRender after each write.
 * btnClick sets click, queues a script that opens a popup window named after it, and starts a
 * thread that flips formTwoRendered three seconds later. Fields shared with these threads are
 * volatile, so request threads read the latest writes.
 */
import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;
import javax.faces.event.AjaxBehaviorEvent;

import org.zenlazo.ace.component.menuitem.MenuItem;
import org.zenlazo.ace.component.submenu.Submenu;
import org.zenlazo.ace.model.DefaultMenuModel;
import org.zenlazo.ace.model.MenuModel;
import org.zenlazo.util.JavaScriptRunner;

import util.UploadController;

@ManagedBean(name = CountryBean.BEAN_NAME)
@ViewScoped
public class CountryBean extends UploadController implements Serializable {

	public static final String BEAN_NAME = "CountryBean";

	/**
	 * Written by request threads and by both background threads; volatile makes each write visible
	 * to the next getClick call.
	 */
	private volatile String click = "hello";

	private volatile boolean formTwoRendered = true;


	
	public CountryBean() {
		initMenuModel();
		// 每2秒更新一次click并重新渲染，共10次
		new Thread() {
			public void run() {
				// Counting down from 10 gives ten updates about two seconds apart; an interrupted
				// sleep skips that update but still decrements.
				int i = 10;
				while (i > 0) {
					try {
						Thread.sleep(2000);
						click = "Constructor " + Math.random(); 
						reRender();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					i--;
				}
			}
		}.start();
	}

	private void initMenuModel() {
		// 构造 的app菜单
		menuModel = new DefaultMenuModel();

		Submenu sendToSubMenu = new Submenu();
		sendToSubMenu.setId("sendtoID");
		sendToSubMenu.setLabel("Message.SendTo");
		sendToSubMenu.setIcon("ui-icon ui-icon-mail-closed");
		sendToSubMenu.setRendered(true);
		menuModel.addSubmenu(sendToSubMenu);

		sendToSubMenu.getChildren().add(buildUserItemsAce());
	}
	
	private MenuModel menuModel;

	public MenuModel getMenuModel() {
		return menuModel;
	}

	public void setMenuModel(MenuModel menuModel) {
		this.menuModel = menuModel;
	}
	
	
	// 构造发送给user的组合菜单
	private Submenu buildUserItemsAce() {
		Submenu userMenu = new Submenu();
		userMenu.setLabel("User");

		// Bounds 1 to 9 give nine items, user_1 to user_9, each storing its number as the "userid"
		// attribute.
		for (int i = 1; i < 10; i++) {
			MenuItem userItem = new MenuItem();
			userItem.setId("user_" + i);
			userItem.setValue("user_" + i);
			userItem.getAttributes().put("userid", i);
			userItem.setHelpText("user_" + i);
			userMenu.setRendered(true);
			userMenu.getChildren().add(userItem);
		}
		return userMenu;
	}


	public boolean isFormTwoRendered() {
		return formTwoRendered;
	}

	public void setFormTwoRendered(boolean formTwoRendered) {
		this.formTwoRendered = formTwoRendered;
	}

	 public void toggleClipboardAppletVisibleAjax(AjaxBehaviorEvent ae) {
		 toggleClipboardAppletVisible();
	 }

		public void btnClick(AjaxBehaviorEvent ae) {
			// The random suffix gives each click a different window name, so window.open opens a
			// new popup instead of reusing an earlier one.
			click = "click " + Math.random();

			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			JavaScriptRunner.runScript(FacesContext.getCurrentInstance(),
					"window.open('index.xhtml','" + click + "','width=300, height=300')");
			
			// 3秒后切换formTwoRendered并更新click
			new Thread() {
				public void run() {
					try {
						Thread.sleep(3000);
						// This thread makes no reRender call after the flip, so the page shows the
						// new value only on its next render.
						formTwoRendered = !formTwoRendered;
						click = "click " + Math.random();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
				}
			}.start();
			
		}

		public String getClick() {
			return click;
		}

		public void setClick(String click) {
			this.click = click;
		}
	 
	@Override
	public String getObjectType() {
		return "Inquiry";
	}

	@Override
	public String getObjectId() {
		return "-1";
	}

	@Override
	protected void doReRender() {
	}
	
	
}
