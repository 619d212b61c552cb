// Stand-in for the app's server: the staff's services/*.ashx endpoints (repairs, approvals, devices, finance).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The older stack's requests of the staff screens and of the owner screens that share their data;
 * sessions and replies as in AshxEndpoints (owners UserType 10, staff 2). Seed (staff.json):
 * AshxModule {UserID, RowID, ModuleName} (a staff member's modules), AshxRepairGroup, AshxRepairMan
 * {RepairManID = staff UserID, RepairManName, RepairManImg, RepairGroupID, OrganizationID, Password}
 * (repairmen sign in as staff: rows missing from AshxStaff are added at start), AshxRepairType,
 * AshxViewType, AshxFlow {FLOWID, FLOWName, FLOWDes, OrganizationID, Nodes [{FLOWNodeID,
 * FLOWNodeName, Users [UserID]}]}, AshxEquipmentType, AshxNotice, AshxQuestion,
 * AshxCommunityService, AshxPay, AshxSpecialty, AshxCoupon, AshxEquipment. Made here: AshxService
 * (repairs 1, complaints 2, consults 3, others 4 as Category; ServiceType is paid 1 / free 2;
 * ServiceState 1 pending, 2 offered to workers, 3 taken, 4 repairing, 5 repaired, 6 paid,
 * 7 checked), AshxReply, AshxAudit (+ Decisions), AshxAuditMes, AshxMaintain, AshxAnswerSheet,
 * AshxUserInfo (profile). Houses and co-owners are AshxEndpoints' AshxOwner rows.
 */
final class StaffEndpoints {
    private static final String[] CYCLE_DAYS = {"", "7", "30", "365", "90"};

    private StaffEndpoints() {
    }

    interface Api {
        JsonObject call(StandInServer s, Map<String, String> p, JsonObject session);
    }

    static void register(StandInServer s) {
        for (JsonElement e : s.table("AshxRepairMan")) {
            JsonObject man = e.getAsJsonObject();
            if (s.find("AshxStaff", "UserID", str(man, "RepairManID")) == null) {
                JsonObject staff = new JsonObject();
                staff.add("UserID", man.get("RepairManID"));
                staff.add("Password", man.get("Password"));
                staff.add("UserName", man.get("RepairManName"));
                staff.add("OrganizationID", man.get("OrganizationID"));
                staff.add("UserTel", man.get("UserTel"));
                s.table("AshxStaff").add(staff);
            }
        }
        // service records: owners
        put(s, "AddUserService", StaffEndpoints::addService);
        put(s, "AddUserView", StaffEndpoints::addView);
        put(s, "GetSelfServiceList", (x, p, se) -> ok(list(x, se, r -> is(r, "Category", p.get("ServiceType")) && state(r, p.get("ServiceState")))));
        put(s, "UserGetUserView", (x, p, se) -> ok(list(x, se, r -> is(r, "Category", p.get("ServiceType")))));
        put(s, "UserGetRepairRecord", (x, p, se) -> ok(list(x, se, r -> is(r, "Category", "1") && state(r, p.get("Status")))));
        put(s, "UserEvaluateServer", StaffEndpoints::evaluate);
        // service records: staff
        put(s, "GetUserServiceList", (x, p, se) -> ok(list(x, se, r -> is(r, "Category", p.get("ServiceType")) && state(r, p.get("ServiceState")))));
        put(s, "GetRepairRecord", (x, p, se) -> ok(list(x, se, r -> is(r, "Category", "1") && state(r, p.get("Status")))));
        put(s, "GetUserServiceListCount", StaffEndpoints::count);
        put(s, "GetNotReadAmount", StaffEndpoints::notRead);
        put(s, "GetServiceRepairDetail", (x, p, se) -> {
            JsonArray one = list(x, se, r -> is(r, "ServiceID", p.get("ServiceID")));
            return one.size() == 0 ? refuse("单据不存在") : ok(one);
        });
        put(s, "GetServiceReply", (x, p, se) -> ok(newestFirst(copies(x, "AshxReply", r -> is(r, "ServiceID", p.get("ServiceID"))))));
        put(s, "AddServiceReply", StaffEndpoints::reply);
        put(s, "GetServiceRepairType", (x, p, se) -> ok(copies(x, "AshxRepairType", r -> is(r, "OrganizationID", org(x, se)))));
        put(s, "GetServicesRepairMan", StaffEndpoints::repairMen);
        put(s, "BillingRepairService", StaffEndpoints::billRepair);
        put(s, "BillingGeneralService", StaffEndpoints::billGeneral);
        put(s, "CheckRepairService", (x, p, se) -> {
            JsonObject r = visible(x, se, p.get("ServiceID"));
            if (!staff(se) || r == null || !is(r, "Category", "1") || !is(r, "ServiceState", "6")) {
                return refuse("该单尚未付款，不能评价");
            }
            r.addProperty("IsTimely", "1".equals(p.get("IsTimely")) ? 1 : 0);
            r.addProperty("ServiceState", 7);
            return ok(JsonNull.INSTANCE);
        });
        // repairmen
        put(s, "GetRepairManAcceptList", (x, p, se) -> ok(copies(x, "AshxService", r -> is(r, "ServiceState", "2")
                && Arrays.asList(str(r, "WorkerIDs").split("#")).contains(user(se)))));
        put(s, "AcceptedServiceRepair", StaffEndpoints::accept);
        put(s, "StartServiceRepair", StaffEndpoints::start);
        put(s, "CompleteRepairService", StaffEndpoints::complete);
        // finance
        put(s, "FinanceGetUserRepairList", (x, p, se) -> ok(list(x, se, r -> is(r, "Category", "1")
                && (p.get("Type") == null ? num(r, "ServiceState") >= 5 : "0".equals(p.get("Type")) ? num(r, "ServiceState") == 5 : num(r, "ServiceState") >= 6))));
        put(s, "PaymentRepairService", (x, p, se) -> {
            JsonObject r = visible(x, se, p.get("ServiceID"));
            if (!staff(se) || r == null || !is(r, "ServiceState", "5")) {
                return refuse("该单不能结单");
            }
            r.addProperty("GatherTime", p.get("GatherTime"));
            r.addProperty("FinanceUserID", user(se));
            r.addProperty("FinanceUserName", name(x, se));
            r.addProperty("ServiceState", 6);
            return ok(JsonNull.INSTANCE);
        });
        // approvals
        put(s, "GetFLOWList", (x, p, se) -> ok(copies(x, "AshxFlow", r -> is(r, "OrganizationID", org(x, se)))));
        put(s, "AddApproval", StaffEndpoints::addApproval);
        put(s, "GetUserApproval", StaffEndpoints::approvals);
        put(s, "GetApprovalInfo", (x, p, se) -> {
            JsonObject audit = x.find("AshxAudit", "AuditID", p.get("AuditID"));
            return audit == null || !is(audit, "OrganizationID", org(x, se)) ? refuse("审批不存在") : ok(approval(x, audit, user(se)));
        });
        put(s, "UserApprovalAffairs", StaffEndpoints::decide);
        put(s, "GetApprovalMesList", (x, p, se) -> ok(newestFirst(copies(x, "AshxAuditMes", r -> is(r, "AuditID", p.get("AuditID"))))));
        put(s, "UserApprovalMsg", (x, p, se) -> {
            if (empty(p.get("AuditMes")) || x.find("AshxAudit", "AuditID", p.get("AuditID")) == null) {
                return refuse("留言不能为空");
            }
            JsonObject mes = new JsonObject();
            mes.addProperty("AuditMesID", nextId(x, "AshxAuditMes", "AuditMesID"));
            mes.addProperty("AuditID", num(p.get("AuditID")));
            mes.addProperty("AuditMes", p.get("AuditMes"));
            mes.addProperty("MesTime", now());
            mes.addProperty("MesUserName", name(x, se));
            mes.addProperty("UserPic", str(profile(x, user(se)), "UserPic"));
            x.table("AshxAuditMes").add(mes);
            return ok(JsonNull.INSTANCE);
        });
        // devices
        // the app asks for this list without a session
        s.open.put("services/GetEquipmentType.ashx", (p, u) -> ok(s.table("AshxEquipmentType")));
        put(s, "GetEquipmentStaff", (x, p, se) -> {
            JsonArray staff = new JsonArray();
            for (JsonElement man : copies(x, "AshxRepairMan", r -> is(r, "OrganizationID", org(x, se)))) {
                JsonObject one = new JsonObject();
                one.add("UserID", man.getAsJsonObject().get("RepairManID"));
                one.add("UserName", man.getAsJsonObject().get("RepairManName"));
                staff.add(one);
            }
            return ok(staff);
        });
        put(s, "GetEquipment", (x, p, se) -> ok(copies(x, "AshxEquipment", r -> is(r, "OrganizationID", org(x, se))
                && (p.get("MaintainUserID") == null || is(r, "MaintainUserID", p.get("MaintainUserID"))))));
        put(s, "AddEquipment", (x, p, se) -> {
            JsonObject device = new JsonObject();
            device.addProperty("EquipmentID", nextId(x, "AshxEquipment", "EquipmentID"));
            device.addProperty("OrganizationID", num(org(x, se)));
            device.addProperty("EquipmentState", 1);
            device.addProperty("MaintainState", 2);
            device.addProperty("LastMaintainTime", "");
            String bad = editDevice(x, device, p);
            if (bad != null) {
                return refuse(bad);
            }
            device.addProperty("NextMaintainTime", day(Calendar.getInstance(), device));
            x.table("AshxEquipment").add(device);
            return ok(JsonNull.INSTANCE);
        });
        put(s, "UpdateMaintenance", (x, p, se) -> {
            JsonObject device = x.find("AshxEquipment", "EquipmentID", p.get("EquipmentID"));
            String bad = device == null || !is(device, "OrganizationID", org(x, se)) ? "设备不存在" : editDevice(x, device, p);
            if (bad != null) {
                return refuse(bad);
            }
            device.addProperty("EquipmentState", num(p.get("EquipmentState")) == 2 ? 2 : 1);
            return ok(JsonNull.INSTANCE);
        });
        put(s, "DelEquipment", (x, p, se) -> {
            for (String id : ("" + p.get("DelIdList")).split("#")) {
                JsonObject device = x.find("AshxEquipment", "EquipmentID", id);
                if (device != null && is(device, "OrganizationID", org(x, se))) {
                    x.table("AshxEquipment").remove(device);
                }
            }
            return ok(JsonNull.INSTANCE);
        });
        put(s, "GetMaintainRecord", (x, p, se) -> ok(newestFirst(copies(x, "AshxMaintain", r -> is(r, "EquipmentID", p.get("EquipmentID"))))));
        put(s, "MaintainEquipment", StaffEndpoints::maintain);
        // notices, questionnaires, community services, fees
        put(s, "GetNotification", (x, p, se) -> ok(newestFirst(copies(x, "AshxNotice", r -> is(r, "VillageID", p.get("VillageID"))))));
        put(s, "AdminGetNotification", (x, p, se) -> ok(newestFirst(copies(x, "AshxNotice", r -> is(r, "OrganizationID", org(x, se))))));
        put(s, "GetQuestionList", (x, p, se) -> ok(copies(x, "AshxQuestion", r -> is(r, "ExamType", p.get("ExamType")))));
        put(s, "AddQuestionnaire", (x, p, se) -> {
            int questions = copies(x, "AshxQuestion", r -> is(r, "ExamType", p.get("ExamTypeID"))).size();
            JsonArray answers = JsonParser.parseString(p.get("AsList") == null ? "[]" : p.get("AsList")).getAsJsonArray();
            if (questions == 0 || answers.size() != questions) {
                return refuse("请回答全部问题");
            }
            JsonObject sheet = new JsonObject();
            sheet.addProperty("UserID", user(se));
            for (String key : new String[]{"UserName", "UserTel", "ExamTypeID"}) {
                sheet.addProperty(key, p.get(key));
            }
            sheet.add("AsList", answers);
            sheet.addProperty("CreateTime", now());
            x.table("AshxAnswerSheet").add(sheet);
            return ok(JsonNull.INSTANCE);
        });
        put(s, "GetServiceList", (x, p, se) -> ok(copies(x, "AshxCommunityService", r -> is(r, "VillageID", p.get("VillageID")))));
        put(s, "GetPayList", (x, p, se) -> house(x, se, p.get("HouseID"), false) == null ? refuse("房屋不存在")
                : ok(copies(x, "AshxPay", r -> is(r, "HouseID", p.get("HouseID"))
                && str(r, "PayTime").compareTo("" + p.get("StartDate")) >= 0 && str(r, "PayTime").compareTo("" + p.get("EndDate")) <= 0)));
        // co-owners
        put(s, "GetMyFamilyList", (x, p, se) -> {
            if (house(x, se, p.get("HouseID"), false) == null) {
                return refuse("房屋不存在");
            }
            JsonArray family = new JsonArray();
            for (JsonElement row : copies(x, "AshxOwner", r -> is(r, "HouseID", p.get("HouseID")))) {
                JsonObject one = row.getAsJsonObject();
                if (!one.has("OwnerName")) {
                    JsonObject account = x.find("Account", "UserId", str(one, "OwnerCellPhone"));
                    one.addProperty("OwnerName", account == null ? "" : str(account, "Name"));
                }
                one.add("OwnerPic", profile(x, str(one, "OwnerCellPhone")).get("UserPic"));
                family.add(one);
            }
            return ok(family);
        });
        put(s, "AddMyFamily", (x, p, se) -> {
            JsonObject mine = house(x, se, p.get("HouseID"), true);
            String tel = "" + p.get("FamilyUserTel");
            if (mine == null) {
                return refuse("只有房主可以添加");
            }
            if (empty(p.get("FamilyUserName")) || !tel.matches("1\\d{10}")) {
                return refuse("请填写姓名和11位手机号");
            }
            if (!copies(x, "AshxOwner", r -> is(r, "HouseID", p.get("HouseID")) && is(r, "OwnerCellPhone", tel)).isEmpty()) {
                return refuse("该手机号已是房主");
            }
            JsonObject row = mine.deepCopy();
            row.addProperty("OwnerID", nextId(x, "AshxOwner", "OwnerID"));
            row.addProperty("OwnerCellPhone", tel);
            row.addProperty("OwnerRole", 2);
            row.addProperty("OwnerName", p.get("FamilyUserName"));
            x.table("AshxOwner").add(row);
            return ok(JsonNull.INSTANCE);
        });
        put(s, "UpdateMyFamily", (x, p, se) -> {
            JsonObject row = family(x, se, p.get("OwnerID"));
            if (row == null || empty(p.get("OwnerName"))) {
                return refuse("只有房主可以修改");
            }
            row.addProperty("OwnerName", p.get("OwnerName"));
            return ok(JsonNull.INSTANCE);
        });
        put(s, "DeleteMyFamily", (x, p, se) -> {
            JsonObject row = family(x, se, p.get("OwnerID"));
            if (row == null || is(row, "OwnerCellPhone", user(se))) {
                return refuse("不能删除");
            }
            x.table("AshxOwner").remove(row);
            return ok(JsonNull.INSTANCE);
        });
        // the member's own profile
        // the app asks for this list without a session
        s.open.put("services/GetAllSpecialty.ashx", (p, u) -> ok(s.table("AshxSpecialty")));
        put(s, "UpdateUserInfo", StaffEndpoints::updateInfo);
        put(s, "ModifyUserImg", (x, p, se) -> {
            if (empty(p.get("FileName1"))) {
                return refuse("请选择头像");
            }
            profile(x, user(se)).addProperty("UserPic", "upload/avatar/" + p.get("FileName1"));
            return ok(JsonNull.INSTANCE);
        });
        // the app asks for this list without a session
        s.open.put("services/GetViewType.ashx", (p, u) -> ok(s.table("AshxViewType")));
        put(s, "GetCouponIsUse", (x, p, se) -> {
            JsonObject coupon = x.find("AshxCoupon", "NO", p.get("NO"));
            if (coupon == null) {
                return refuse("券号不存在");
            }
            return AshxEndpoints.reply(1, num(coupon, "IsUse") == 1 ? "该券已使用" : "该券未使用，可以领取", JsonNull.INSTANCE);
        });
    }

    private static void put(StandInServer s, String name, Api api) {
        AshxEndpoints.withSession(s, "services/" + name + ".ashx", (p, session) -> api.call(s, p, session));
    }

    // ---- service records

    private static JsonObject addService(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject house = house(s, session, p.get("HouseID"), false);
        if (house == null || empty(p.get("ServiceContent")) || num(p.get("ServiceType")) < 1 || num(p.get("ServiceType")) > 4) {
            return refuse(house == null ? "请选择房屋" : "请填写内容");
        }
        JsonObject r = newService(s, session, house, num(p.get("ServiceType")), p.get("ServiceContent"));
        r.addProperty("ServicePic", files(p, "service"));
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject addView(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonArray houses = houses(s, user(session));
        if (houses.size() == 0 || empty(p.get("ViewContents")) || s.find("AshxViewType", "ViewTypeID", p.get("ViewType")) == null) {
            return refuse(houses.size() == 0 ? "请先绑定房屋" : "请选择类型并填写内容");
        }
        newService(s, session, houses.get(0).getAsJsonObject(), 2, p.get("ViewContents")).addProperty("ViewType", num(p.get("ViewType")));
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject newService(StandInServer s, JsonObject session, JsonObject house, int category, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("ServiceID", "" + nextId(s, "AshxService", "ServiceID"));
        r.addProperty("UserID", user(session));
        r.addProperty("UserName", name(s, session));
        r.addProperty("UserTel", user(session));
        for (String key : new String[]{"HouseID", "VillageID", "OrganizationID"}) {
            r.add(key, house.get(key));
        }
        r.addProperty("HouseInfo", str(house, "VillageName") + str(house, "HXName") + str(house, "UnitName") + str(house, "HouseNO"));
        r.addProperty("Category", category);
        r.addProperty("ServiceType", 0);
        r.addProperty("ServiceContent", content);
        r.addProperty("ServicePic", "");
        r.addProperty("UserSubmitTime", now());
        r.addProperty("ServiceState", 1);
        r.addProperty("IsTimely", -1);
        r.addProperty("Satisfied", 0);
        s.table("AshxService").add(r);
        return r;
    }

    /** Copies of the records the caller may see that pass the filter, newest first. */
    private static JsonArray list(StandInServer s, JsonObject session, Predicate<JsonObject> filter) {
        return newestFirst(copies(s, "AshxService", r -> maySee(s, session, r) && filter.test(r)));
    }

    /** An owner sees the records he filed, staff those of their company. */
    private static boolean maySee(StandInServer s, JsonObject session, JsonObject r) {
        return staff(session) ? is(r, "OrganizationID", org(s, session)) : is(r, "UserID", user(session));
    }

    private static JsonObject visible(StandInServer s, JsonObject session, String serviceId) {
        JsonObject r = s.find("AshxService", "ServiceID", serviceId);
        return r != null && maySee(s, session, r) ? r : null;
    }

    /** Repairs per state 1..6 (Count1..Count6) among the records the caller may see. */
    private static JsonObject count(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject counts = new JsonObject();
        for (int state = 1; state <= 6; state++) {
            final String st = "" + state;
            counts.addProperty("Count" + state, list(s, session, r -> is(r, "Category", "1") && is(r, "ServiceState", st)).size());
        }
        return ok(counts);
    }

    /**
     * The service centre's badges: new (pending) records per category 1..4 (Amount1..Amount4) in
     * the village asked for, among those the caller may see.
     */
    private static JsonObject notRead(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject amounts = new JsonObject();
        for (int category = 1; category <= 4; category++) {
            final String c = "" + category;
            amounts.addProperty("Amount" + category, list(s, session, r -> is(r, "Category", c)
                    && is(r, "VillageID", p.get("VillageID")) && is(r, "ServiceState", "1")).size());
        }
        return ok(amounts);
    }

    private static JsonObject reply(StandInServer s, Map<String, String> p, JsonObject session) {
        if (empty(p.get("ReplyContent")) || visible(s, session, p.get("ServiceID")) == null) {
            return refuse("回复不能为空");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ReplyID", "" + nextId(s, "AshxReply", "ReplyID"));
        reply.addProperty("ServiceID", p.get("ServiceID"));
        reply.addProperty("ReplyContent", p.get("ReplyContent"));
        reply.addProperty("ReplyUserName", name(s, session));
        reply.addProperty("ReplyUserPic", str(profile(s, user(session)), "UserPic"));
        reply.addProperty("RelayTime", now());
        s.table("AshxReply").add(reply);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject evaluate(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject r = visible(s, session, p.get("ServiceID"));
        int satisfied = num(p.get("Satisfied"));
        if (r == null || staff(session) || num(r, "ServiceState") < 5 || num(r, "Satisfied") != 0 || satisfied < 1 || satisfied > 3) {
            return refuse("该单暂不能评价");
        }
        r.addProperty("Satisfied", satisfied);
        return ok(JsonNull.INSTANCE);
    }

    /** The company's repair groups, each with its men. */
    private static JsonObject repairMen(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonArray groups = copies(s, "AshxRepairGroup", r -> is(r, "OrganizationID", org(s, session)));
        for (JsonElement g : groups) {
            JsonObject group = g.getAsJsonObject();
            JsonArray men = copies(s, "AshxRepairMan", r -> is(r, "RepairGroupID", str(group, "RepairGroupID")));
            for (JsonElement man : men) {
                man.getAsJsonObject().remove("Password");
            }
            group.add("ListRepairMan", men);
        }
        return ok(groups);
    }

    /** The names of the men whose ids are joined by '#', joined by ','; null if one is unknown. */
    private static String workerNames(StandInServer s, JsonObject session, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ("" + ids).split("#")) {
            JsonObject man = s.find("AshxRepairMan", "RepairManID", id);
            if (man == null || !is(man, "OrganizationID", org(s, session))) {
                return null;
            }
            names.append(names.length() == 0 ? "" : ",").append(str(man, "RepairManName"));
        }
        return names.toString();
    }

    private static JsonObject billRepair(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject r = visible(s, session, p.get("ServiceID"));
        JsonObject type = s.find("AshxRepairType", "RepairTypeID", p.get("RepairType"));
        if (!staff(session) || r == null || !is(r, "Category", "1") || !is(r, "ServiceState", "1")) {
            return refuse("该单已被受理");
        }
        if (type == null || workerNames(s, session, p.get("WorkerIDs")) == null || num(p.get("ServiceType")) < 1 || num(p.get("ServiceType")) > 2) {
            return refuse("请选择维修类型、服务类型和维修人员");
        }
        r.add("RepairType", type.get("RepairTypeID"));
        r.add("RepairTypeName", type.get("RepairTypeName"));
        r.addProperty("ServiceType", num(p.get("ServiceType")));
        r.addProperty("WorkerIDs", p.get("WorkerIDs"));
        billed(s, session, r, 2);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject billGeneral(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject r = visible(s, session, p.get("ServiceID"));
        String names = workerNames(s, session, p.get("WorkerIDs"));
        if (!staff(session) || r == null || is(r, "Category", "1") || names == null) {
            return refuse("请选择处理人员");
        }
        r.addProperty("RepairUserID", p.get("WorkerIDs"));
        r.addProperty("RepairUserName", names);
        billed(s, session, r, 3);
        return ok(JsonNull.INSTANCE);
    }

    private static void billed(StandInServer s, JsonObject session, JsonObject r, int state) {
        r.addProperty("BillingUserName", name(s, session));
        r.addProperty("BillingTime", now());
        r.addProperty("ServiceState", state);
    }

    private static JsonObject accept(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject r = s.find("AshxService", "ServiceID", p.get("ServiceID"));
        if (r == null || !is(r, "ServiceState", "2") || !Arrays.asList(str(r, "WorkerIDs").split("#")).contains(user(session))) {
            return refuse("该单已被抢");
        }
        if (empty(p.get("ExpectReachTime"))) {
            return refuse("预计到达时间不能为空");
        }
        r.addProperty("RepairUserID", user(session));
        r.addProperty("RepairUserName", name(s, session));
        r.addProperty("AcceptanceUserID", user(session));
        r.addProperty("AcceptanceUserName", name(s, session));
        r.addProperty("AcceptanceTime", now());
        r.addProperty("ExpectReachTime", p.get("ExpectReachTime"));
        r.addProperty("Remarks", p.get("Remarks"));
        r.addProperty("ServiceState", 3);
        return ok(JsonNull.INSTANCE);
    }

    private static JsonObject start(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject r = s.find("AshxService", "ServiceID", p.get("ServiceID"));
        if (r == null || !is(r, "ServiceState", "3") || !is(r, "RepairUserID", user(session))) {
            return refuse("该单不在您名下");
        }
        if (empty(p.get("ExpectCompleteTime"))) {
            return refuse("预计完成时间不能为空");
        }
        r.addProperty("ActualReachTime", now());
        r.addProperty("ActualReachPic", files(p, "reach"));
        r.addProperty("ExpectCompleteTime", p.get("ExpectCompleteTime"));
        r.addProperty("Remarks", p.get("Remark"));
        r.addProperty("ServiceState", 4);
        return ok(JsonNull.INSTANCE);
    }

    /** Materials MaterialName1.., Number1.., MaterialPrice1.., Remarks1..; the total adds the labour cost. */
    private static JsonObject complete(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject r = s.find("AshxService", "ServiceID", p.get("ServiceID"));
        if (r == null || !is(r, "ServiceState", "4") || !is(r, "RepairUserID", user(session))) {
            return refuse("该单不在维修中");
        }
        try {
            BigDecimal total = new BigDecimal(p.get("LaborCost"));
            JsonArray materials = new JsonArray();
            for (int i = 1; p.containsKey("MaterialName" + i); i++) {
                JsonObject m = new JsonObject();
                m.addProperty("CostID", "" + i);
                m.addProperty("RepairID", p.get("ServiceID"));
                for (String key : new String[]{"MaterialName", "Number", "MaterialPrice", "Remarks"}) {
                    m.addProperty(key, p.get(key + i));
                }
                total = total.add(new BigDecimal(p.get("Number" + i)).multiply(new BigDecimal(p.get("MaterialPrice" + i))));
                materials.add(m);
            }
            r.add("list_UserServiceRepairCost", materials);
            r.addProperty("LaborCost", p.get("LaborCost"));
            r.addProperty("TotalCost", total.toPlainString());
        } catch (RuntimeException e) {
            return refuse("费用须为数字");
        }
        r.addProperty("CompleteTime", now());
        r.addProperty("CompletePic", files(p, "complete"));
        r.addProperty("ServiceState", 5);
        return ok(JsonNull.INSTANCE);
    }

    // ---- approvals

    private static JsonObject addApproval(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject flow = s.find("AshxFlow", "FLOWID", p.get("FLOWID"));
        if (!staff(session) || flow == null || !is(flow, "OrganizationID", org(s, session))) {
            return refuse("请选择审批类型");
        }
        if (empty(p.get("AuditName"))) {
            return refuse("请填写审批标题");
        }
        JsonObject audit = new JsonObject();
        audit.addProperty("AuditID", nextId(s, "AshxAudit", "AuditID"));
        audit.addProperty("CreateUserID", user(session));
        audit.addProperty("CreateUserName", name(s, session));
        audit.addProperty("CreateUserTel", str(s.find("AshxStaff", "UserID", user(session)), "UserTel"));
        audit.addProperty("AuditName", p.get("AuditName"));
        audit.addProperty("AuditDes", p.get("AuditDes"));
        audit.add("FLOWID", flow.get("FLOWID"));
        audit.add("FLOWName", flow.get("FLOWName"));
        audit.addProperty("VillageID", num(p.get("VillageID")));
        audit.add("OrganizationID", flow.get("OrganizationID"));
        audit.addProperty("CreateTime", now());
        audit.addProperty("AuditState", 1);
        audit.addProperty("NowNodeIndex", 0);
        JsonArray pics = new JsonArray();
        for (String pic : files(p, "approval").split("#")) {
            if (!pic.isEmpty()) {
                JsonObject one = new JsonObject();
                one.addProperty("Pic", pic);
                pics.add(one);
            }
        }
        audit.add("PicList", pics);
        audit.add("Decisions", new JsonArray());
        s.table("AshxAudit").add(audit);
        return ok(JsonNull.INSTANCE);
    }

    /** AlreadyWork 2: waiting for my decision; 1: decided by me; 3: filed by me. */
    private static JsonObject approvals(StandInServer s, Map<String, String> p, JsonObject session) {
        String me = user(session);
        JsonArray list = new JsonArray();
        for (JsonElement e : newestFirst(copies(s, "AshxAudit", r -> is(r, "VillageID", p.get("VillageID"))))) {
            JsonObject audit = e.getAsJsonObject();
            boolean decided = false;
            for (JsonElement d : audit.getAsJsonArray("Decisions")) {
                decided |= is(d.getAsJsonObject(), "UserID", me);
            }
            String work = "" + p.get("AlreadyWork");
            if ("2".equals(work) && canOperate(s, audit, me) || "1".equals(work) && decided || "3".equals(work) && is(audit, "CreateUserID", me)) {
                list.add(approval(s, audit, me));
            }
        }
        return ok(list);
    }

    private static JsonArray nodes(StandInServer s, JsonObject audit) {
        return s.find("AshxFlow", "FLOWID", str(audit, "FLOWID")).getAsJsonArray("Nodes");
    }

    /** The decision (1 agreed, 2 refused) of the user on the node, 0 if none yet. */
    private static int decision(JsonObject audit, String nodeId, String userId) {
        for (JsonElement d : audit.getAsJsonArray("Decisions")) {
            if (is(d.getAsJsonObject(), "FLOWNodeID", nodeId) && is(d.getAsJsonObject(), "UserID", userId)) {
                return num(d.getAsJsonObject(), "State");
            }
        }
        return 0;
    }

    private static boolean canOperate(StandInServer s, JsonObject audit, String me) {
        if (!is(audit, "AuditState", "1")) {
            return false;
        }
        JsonObject node = nodes(s, audit).get(num(audit, "NowNodeIndex")).getAsJsonObject();
        return contains(node.getAsJsonArray("Users"), me) && decision(audit, str(node, "FLOWNodeID"), me) == 0;
    }

    /** The approval as the app reads it: its flow's nodes with each approver's decision. */
    private static JsonObject approval(StandInServer s, JsonObject audit, String me) {
        JsonObject a = audit.deepCopy();
        a.remove("Decisions");
        JsonArray nodes = nodes(s, audit);
        JsonObject now = nodes.get(num(audit, "NowNodeIndex")).getAsJsonObject();
        a.add("NowFLOWNodeID", now.get("FLOWNodeID"));
        a.add("FLOWNodeName", now.get("FLOWNodeName"));
        a.addProperty("CanOperate", canOperate(s, audit, me) ? 1 : 0);
        JsonArray points = new JsonArray();
        for (int i = 0; i < nodes.size(); i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            JsonObject point = new JsonObject();
            point.addProperty("FLOWNodeIndex", i);
            point.add("FLOWNodeID", node.get("FLOWNodeID"));
            point.add("FLOWNodeName", node.get("FLOWNodeName"));
            JsonArray people = new JsonArray();
            for (JsonElement u : node.getAsJsonArray("Users")) {
                JsonObject staff = s.find("AshxStaff", "UserID", u.getAsString());
                JsonObject person = new JsonObject();
                person.addProperty("UserName", staff == null ? u.getAsString() : str(staff, "UserName"));
                person.addProperty("UserApprovalState", decision(audit, str(node, "FLOWNodeID"), u.getAsString()));
                people.add(person);
            }
            point.add("FlowNodeUserIDs", people);
            points.add(point);
        }
        a.add("FLOWNodeList", points);
        return a;
    }

    /** A refusal ends the approval (state 3); once all of a node agree it moves on, after the last it passes (2). */
    private static JsonObject decide(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject audit = s.find("AshxAudit", "AuditID", p.get("AuditID"));
        String me = user(session);
        int state = num(p.get("State"));
        if (audit == null || !canOperate(s, audit, me) || state < 1 || state > 2) {
            return refuse("您不能审批此节点");
        }
        JsonObject node = nodes(s, audit).get(num(audit, "NowNodeIndex")).getAsJsonObject();
        if (!is(node, "FLOWNodeID", p.get("NowFLOWNodeID"))) {
            return refuse("审批已进入下一节点");
        }
        JsonObject d = new JsonObject();
        d.add("FLOWNodeID", node.get("FLOWNodeID"));
        d.addProperty("UserID", me);
        d.addProperty("State", state);
        audit.getAsJsonArray("Decisions").add(d);
        if (state == 2) {
            audit.addProperty("AuditState", 3);
            return ok(JsonNull.INSTANCE);
        }
        for (JsonElement u : node.getAsJsonArray("Users")) {
            if (decision(audit, str(node, "FLOWNodeID"), u.getAsString()) != 1) {
                return ok(JsonNull.INSTANCE);
            }
        }
        if (num(audit, "NowNodeIndex") + 1 < nodes(s, audit).size()) {
            audit.addProperty("NowNodeIndex", num(audit, "NowNodeIndex") + 1);
        } else {
            audit.addProperty("AuditState", 2);
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---- devices

    /** Name, type, cycle and maintainer from the request; null, or why not. */
    private static String editDevice(StandInServer s, JsonObject device, Map<String, String> p) {
        JsonObject type = s.find("AshxEquipmentType", "EquipmentTypeID", p.get("EquipmentType"));
        int cycle = num(p.get("MaintainCycleType"));
        if (empty(p.get("EquipmentName")) || type == null || cycle < 1 || cycle > 4) {
            return "请填写设备名、类型和维护周期";
        }
        device.addProperty("EquipmentName", p.get("EquipmentName"));
        device.add("EquipmentType", type.get("EquipmentTypeID"));
        device.add("EquipmentTypeName", type.get("EquipmentTypeName"));
        device.addProperty("MaintainCycleType", cycle);
        if (p.get("MaintainUserID") != null) {
            device.addProperty("MaintainUserID", p.get("MaintainUserID"));
            device.addProperty("MaintainUserName", p.get("MaintainUserName"));
        }
        return null;
    }

    /** The day one maintenance cycle after the given one, "yyyy-MM-dd". */
    private static String day(Calendar from, JsonObject device) {
        from.add(Calendar.DAY_OF_MONTH, Integer.parseInt(CYCLE_DAYS[num(device, "MaintainCycleType")]));
        return new SimpleDateFormat("yyyy-MM-dd").format(from.getTime());
    }

    /** MaintainState 1 done, 2 the device is broken (it becomes unusable). */
    private static JsonObject maintain(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject device = s.find("AshxEquipment", "EquipmentID", p.get("EquipmentID"));
        int state = num(p.get("MaintainState"));
        if (device == null || !is(device, "OrganizationID", org(s, session)) || state < 1 || state > 2) {
            return refuse("设备不存在");
        }
        JsonObject record = new JsonObject();
        record.addProperty("MaintainID", nextId(s, "AshxMaintain", "MaintainID"));
        record.add("EquipmentID", device.get("EquipmentID"));
        record.addProperty("MaintainUserID", user(session));
        record.addProperty("MaintainUserName", name(s, session));
        record.addProperty("MaturityTime", str(device, "NextMaintainTime") + " 00:00:00");
        record.addProperty("MaintainTime", now());
        record.addProperty("Contents", p.get("Contents"));
        record.addProperty("MaintainState", state);
        s.table("AshxMaintain").add(record);
        device.addProperty("LastMaintainTime", now().substring(0, 10));
        device.addProperty("NextMaintainTime", day(Calendar.getInstance(), device));
        device.addProperty("MaintainState", 1);
        if (state == 2) {
            device.addProperty("EquipmentState", 2);
        }
        return ok(JsonNull.INSTANCE);
    }

    // ---- houses and the member

    private static JsonArray houses(StandInServer s, String tel) {
        return copies(s, "AshxOwner", r -> is(r, "OwnerCellPhone", tel));
    }

    /** The caller's row of that house (an owner's), only if he is its first owner when asked; else null. */
    private static JsonObject house(StandInServer s, JsonObject session, String houseId, boolean firstOwner) {
        for (JsonElement e : s.table("AshxOwner")) {
            JsonObject row = e.getAsJsonObject();
            if (is(row, "HouseID", houseId) && is(row, "OwnerCellPhone", user(session)) && (!firstOwner || is(row, "OwnerRole", "1"))) {
                return row;
            }
        }
        return null;
    }

    /** The co-owner row, if the caller is the first owner of its house. */
    private static JsonObject family(StandInServer s, JsonObject session, String ownerId) {
        JsonObject row = s.find("AshxOwner", "OwnerID", ownerId);
        return row != null && house(s, session, str(row, "HouseID"), true) != null ? row : null;
    }

    /** The member's profile row (AshxUserInfo), made on first use. */
    private static JsonObject profile(StandInServer s, String userId) {
        JsonObject info = s.find("AshxUserInfo", "UserID", userId);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("UserID", userId);
            s.table("AshxUserInfo").add(info);
        }
        return info;
    }

    /** The modules of a staff member (RowID, ModuleName), as the login sends them in ModuleList. */
    static JsonArray modules(StandInServer s, String userId) {
        return copies(s, "AshxModule", r -> is(r, "UserID", userId));
    }

    /** Saves the profile; the reply is the whole member, as the login gives it, with the profile. */
    private static JsonObject updateInfo(StandInServer s, Map<String, String> p, JsonObject session) {
        if (empty(p.get("UserName"))) {
            return refuse("请填写姓名");
        }
        String id = user(session);
        JsonObject info = profile(s, id);
        for (String key : new String[]{"UserSex", "UserAge", "UserWage"}) {
            info.addProperty(key, num(p.get(key)));
        }
        for (String key : new String[]{"UserQQ", "UserJob", "UserArea"}) {
            info.addProperty(key, p.get(key));
        }
        JsonObject member = new JsonObject();
        member.addProperty("UserID", id);
        member.add("UserType", session.get("UserType"));
        if (staff(session)) {
            JsonObject staff = s.find("AshxStaff", "UserID", id);
            staff.addProperty("UserName", p.get("UserName"));
            member.add("OrganizationID", staff.get("OrganizationID"));
            member.add("ModuleList", modules(s, id));
        } else {
            s.find("Account", "UserId", id).addProperty("Name", p.get("UserName"));
            member.addProperty("UserTel", id);
            member.add("OwnerList", houses(s, id));
        }
        member.addProperty("UserName", p.get("UserName"));
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            member.add(e.getKey(), e.getValue());
        }
        JsonArray specialties = new JsonArray();
        for (String sid : ("" + p.get("UserArea")).split("#")) {
            JsonObject specialty = s.find("AshxSpecialty", "SpecialtyID", sid);
            if (specialty != null) {
                specialties.add(specialty);
            }
        }
        member.add("Specialty", specialties);
        return ok(member);
    }

    // ---- helpers

    private static JsonObject ok(JsonElement data) {
        return AshxEndpoints.reply(1, "", data);
    }

    private static JsonObject refuse(String why) {
        return AshxEndpoints.reply(0, why, JsonNull.INSTANCE);
    }

    private static String user(JsonObject session) {
        return session.get("UserID").getAsString();
    }

    private static boolean staff(JsonObject session) {
        return session.get("UserType").getAsInt() == 2;
    }

    /** The staff member's company, or an owner's first house's; "" without one. */
    private static String org(StandInServer s, JsonObject session) {
        JsonObject row = staff(session) ? s.find("AshxStaff", "UserID", user(session)) : s.find("AshxOwner", "OwnerCellPhone", user(session));
        return row == null ? "" : str(row, "OrganizationID");
    }

    private static String name(StandInServer s, JsonObject session) {
        JsonObject row = staff(session) ? s.find("AshxStaff", "UserID", user(session)) : s.find("Account", "UserId", user(session));
        String name = row == null ? "" : str(row, staff(session) ? "UserName" : "Name");
        return name.isEmpty() ? user(session) : name;
    }

    /** The upload paths of the files FileName1.., joined by '#'. */
    private static String files(Map<String, String> p, String folder) {
        StringBuilder paths = new StringBuilder();
        for (int i = 1; p.containsKey("FileName" + i); i++) {
            paths.append(i == 1 ? "" : "#").append("upload/").append(folder).append('/').append(p.get("FileName" + i));
        }
        return paths.toString();
    }

    private static JsonArray copies(StandInServer s, String table, Predicate<JsonObject> filter) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table)) {
            if (filter.test(e.getAsJsonObject())) {
                rows.add(e.deepCopy());
            }
        }
        return rows;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray reversed = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            reversed.add(rows.get(i));
        }
        return reversed;
    }

    private static int nextId(StandInServer s, String table, String field) {
        int max = 0;
        for (JsonElement e : s.table(table)) {
            max = Math.max(max, num(e.getAsJsonObject(), field));
        }
        return max + 1;
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value != null && str(row, field).equals(value);
    }

    /** No state asked for, or the record is in it. */
    private static boolean state(JsonObject row, String state) {
        return state == null || is(row, "ServiceState", state);
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject row, String field) {
        return num(str(row, field));
    }

    private static int num(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
