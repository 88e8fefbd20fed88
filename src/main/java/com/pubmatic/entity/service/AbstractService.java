/*
 * Generic base for entity services that wraps DAO create, get, update, delete, search and bulk
 * calls in a fixed sequence of access checks and subclass hooks. Single-entity calls first build a
 * ServiceContext holding the user's groups, allowed resources and a selected owner resource. They
 * then run feature authorization through the AuthorizationService, owner matching against the
 * context, the action's Validator from getValidators, the DAO call and a re-read of the stored
 * entity. Search resolves the owner from special request criteria before querying, and update
 * checks an optimistic version before writing. Subclasses supply the DAO, logger, id extraction
 * and validators, and override the empty hooks and flag methods to change behaviour.
 */
package com.pubmatic.entity.service;

import com.pubmatic.apiutils.bean.Conjunction;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.CriteriaList;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.AuthorizationFailedException;
import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.castrum.acl.bean.AuthorizationBean;
import com.pubmatic.castrum.acl.bean.IResource;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.UserGroup;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.service.AuthorizationService;
import com.pubmatic.common.bean.PubmaticEntity;
import com.pubmatic.common.util.LoggerUtils;
import com.pubmatic.common.util.UserResourceHelper;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.OptimisticEntity;
import com.pubmatic.entity.dao.Dao;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.validator.Validator;
import com.pubmatic.util.GlobalUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.transaction.annotation.Transactional;

/**
 * ID is the key type, ENTITY the stored type and DAO the data access object whose get, create,
 * update, delete, search and list methods back the operations here; subclasses bind all three and
 * expose the DAO through getDao.
 */
public abstract class AbstractService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>, DAO extends Dao<ID, ENTITY>>
		implements Service<ID, ENTITY>, BulkService<ID, ENTITY>, ExtendedService<ID, ENTITY> {

	/**
	 * Request criterion name through which a search names the owner id to act for;
	 * prepareContextForSearch reads it and removes it before the query reaches the DAO.
	 */
	protected static final String LOGGED_IN_OWNER_TYPE_ID = "loggedInOwnerTypeId";

	/**
	 * Companion criterion carrying the owner type id; the pair is honoured only when the request
	 * holds exactly one of each.
	 */
	protected static final String LOGGED_IN_OWNER_ID = "loggedInOwnerId";

	/**
	 * Largest number of entities createList hands to the DAO in one call; bigger collections are
	 * split into slices of this size.
	 */
	private static final Integer THRESHOLD = 1000;

	/**
	 * When this is left unset, authorizeFeature returns at once and no feature-level ACL check
	 * runs.
	 */
	@Autowired
	private AuthorizationService authorizationService;

	@Autowired
	private UserResourceHelper userResourceHelper;

	public abstract DAO getDao();

	public abstract Logger getLogger();

	public abstract ID getEntityId(ENTITY entity);

	/**
	 * Passing no entity means the selected resource is chosen from the user's allowed resources
	 * alone, never from an entity's owner fields.
	 */
	public ServiceContext getContext(Long userId) throws ServiceException {
		return getContext(userId, null);
	}
	/**
	 * Null here makes throwExceptionIfErrors throw a plain ServiceException with the raw codes;
	 * returning a MessageSource switches it to a DataValidationException carrying resolved
	 * messages.
	 */
	public MessageSource getMessageSource() {
		return null;
	}

	/**
	 * Groups and allowed resources are stored first; both populate steps then read the admin flag
	 * and resource lists from this same context to pick the selected resource.
	 */
	public ServiceContext getContext(Long userId, PubmaticEntity<ID> entity) throws ServiceException {
		ServiceContext serviceContext = new ServiceContext();
		serviceContext.setUserAssociatedGroups(getUserAssociatedGroups(userId));
		serviceContext.setAllowedResources(getAllowedResources(userId));

		// Only entities exposing owner fields through IResource can steer the selection; any other
		// entity, or none, falls back to the user's own resources.
		if (entity != null && entity instanceof IResource) {

			populateInformationUsingResourceEntity(userId, entity, serviceContext);

		} else {

			populateInformationUsingResourceService(userId, serviceContext);

		}
		return serviceContext;
	}

	/**
	 * An admin, or a user whose context lists more than one entity resource, must send both owner
	 * id and type, else CC03_0008 is thrown. When both are present they become the selected
	 * resource as given. A single-resource user who omits them falls back to
	 * populateInformationUsingResourceService. Example: an admin saving an entity with owner id 42
	 * and type 1 gets a selected Resource(1, 42).
	 */
	private void populateInformationUsingResourceEntity(Long userId, PubmaticEntity<ID> entity,
			ServiceContext serviceContext) throws ServiceException {
		IResource entityResource = (IResource) entity;
		Integer resourceTypeId = entityResource.getResourceTypeId();
		Long resourceId = entityResource.getResourceId();
		// if resource id is not available at entity level
		boolean noResourceInfoInEntity = (resourceId == null || resourceTypeId == null);
		boolean userWithMultiResources = serviceContext.getEntityResourceList().size() > 1;
		boolean isAdmin = serviceContext.isAdmin();
		if ((userWithMultiResources || isAdmin) && noResourceInfoInEntity) {
			getLogger().error("Owner id and type must be set in entity for Admin user Or user with multiple resources.");
			List<String> errorCodes = new ArrayList<String>(1);
			errorCodes.add("CC03_0008");
			throw new ServiceException(errorCodes);				
		} else if (!noResourceInfoInEntity) {

			// The owner is adopted here without comparing it with the allowed resources; that
			// comparison happens in validateOwnership, where the calling flow runs it.
			Resource resource = new Resource();
			resource.setResourceTypeId(resourceTypeId);
			resource.setResourceId(resourceId);
			serviceContext.setSelectedResource(resource);
			serviceContext.setUserId(userId);

		} else {
			populateInformationUsingResourceService(userId, serviceContext);
		}
	}

	/**
	 * Entities that do not implement IResource pass without any owner check.
	 */
	protected void validateOwnership(ServiceContext context, ENTITY entity) {

		if (entity instanceof IResource) {
			IResource iResourceEntity = (IResource) entity;
			validateOwnership(context, iResourceEntity);
		}
	}

	/**
	 * Asks the context for an allowed resource matching the entity's owner; none found gives
	 * CC02_0006 as an AuthorizationFailedException. When a match exists and the context also has a
	 * selected resource, the entity's owner type and id must both equal it, else CC02_0007. The
	 * matched resource is returned to callers that want it.
	 */
	private IResource validateOwnership(ServiceContext serviceContext, IResource resourceEntity)
			throws AuthorizationFailedException {
		IResource foundResource = serviceContext.findMatchingResource(resourceEntity);
		if (foundResource == null) { // record not found
			Map<String, String> errorCodes = new HashMap<String, String>();
			String entityDetails = null;

			if (resourceEntity instanceof PubmaticEntity) {
				PubmaticEntity pubmaticEntity = (PubmaticEntity) resourceEntity;
				entityDetails = new StringBuilder().append("Entity id:").append(pubmaticEntity.getId())
						.append(", Entity Name:").append(pubmaticEntity.getName()).toString();
			} else {
				entityDetails = resourceEntity.toString();
			}

			// Example: for an entity with id 5 and name x and a selected owner of type 1 and id 7
			// this logs "The entity [Entity id:5, Entity Name:x] is not accessable to resource
			// with id '7' and resource type '1'."
			StringBuilder loggerMessage = new StringBuilder(new StringBuilder()
					.append("The entity [").append(entityDetails).append("] is not accessable").toString());
			Resource selectedResource = serviceContext.getSelectedResource();
			if(selectedResource!=null){
				loggerMessage.append(new StringBuilder()
						.append(" to resource with id '").append(selectedResource.getResourceId())
						.append("' and resource type '").append(selectedResource.getResourceTypeId()).append("'").toString());
			}
			loggerMessage.append(".");
			getLogger().error(loggerMessage.toString());
			
			errorCodes.put("CC02_0006", new StringBuilder().append("User not allowed to access '")
					.append(resourceEntity.getClass().getSimpleName()).append("' resource").toString());
			throw new AuthorizationFailedException(errorCodes);

		} else if (serviceContext.getSelectedResource() != null) {

			Resource selectedResource = serviceContext.getSelectedResource();

			Integer entityResourceType = resourceEntity.getResourceTypeId();
			Long entityResourceId = resourceEntity.getResourceId();

			if (!entityResourceType.equals(selectedResource.getResourceTypeId())
					|| !entityResourceId.equals(selectedResource.getResourceId())) {
				Map<String, String> errorMap = new HashMap<String, String>();
				getLogger().error("Mismatch in owner information.");
				errorMap.put("CC02_0007", "Mismatch in owner information.");
				throw new AuthorizationFailedException(errorMap);
			}
		}
		return foundResource;

	}

	/**
	 * An admin or a user with more than one allowed resource gets no selected resource, so later
	 * steps must name an owner; exactly one allowed resource is selected directly; zero allowed
	 * resources throws CC04_01.
	 */
	private void populateInformationUsingResourceService(Long userId, ServiceContext serviceContext)
			throws ServiceException {
		LoggerUtils.entering(getLogger());
		if (userId != null) {
			serviceContext.setUserId(userId);
		}
		List<Resource> allowedResourcesAsList = serviceContext.getAllowedResourcesAsList();
		if (serviceContext.isAdmin() || allowedResourcesAsList.size() > 1) {
			serviceContext.setSelectedResource(null);
		} else {
			if (allowedResourcesAsList.size() == 1) {
				serviceContext.setSelectedResource(allowedResourcesAsList.get(0));
			} else {
				throwResourceNotFoundException(userId);
			}
		}
	}

	/**
	 * Throws on every call; initEntityResource relies on that so it never goes on with a null
	 * selected resource.
	 */
	private void throwResourceNotFoundException(Long userId) throws ServiceException {
		String errorInGettingUserDetails = new StringBuilder()
				.append("Error while getting user details. Resource not found for userId '").append(userId).append("'")
				.toString();
		Logger logger = getLogger();
		logger.error(errorInGettingUserDetails);
		List<String> errorCodes = new ArrayList<String>();
		errorCodes.add("CC04_01");
		throw new ServiceException(errorCodes);
	}

	/**
	 * It gives the resources the user has access to, leaving out site, ad tag,
	 * campaign and ad network resources.
	 * 
	 * @param userId
	 * @return Map of ACL resources.
	 * @throws ServiceException
	 */
	private Map<ResourceType, List<Resource>> getAllowedResources(Long userId) throws ServiceException {
		Map<ResourceType, List<Resource>> resourceMap = userResourceHelper.getUserAssocitedResourcesMap(userId);
		resourceMap.remove(ResourceType.SITE);
		resourceMap.remove(ResourceType.ADTAG);
		resourceMap.remove(ResourceType.CAMPAIGN);
		resourceMap.remove(ResourceType.ADNETWORK);
		return resourceMap;
	}

	/**
	 * It gives user group associations user has.
	 * 
	 * @param userId
	 * @return UserGroup associations.
	 * @throws ServiceException
	 */
	private List<UserGroup> getUserAssociatedGroups(Long userId) throws ServiceException {
		return userResourceHelper.getUserGroups(userId);
	}

	/**
	 * Starts with an empty error list; rollbackFor = Exception makes checked exceptions roll the
	 * transaction back as well as unchecked ones.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public ENTITY create(Long userId, ENTITY entity) throws com.pubmatic.apiutils.exception.ServiceException {
		List<String> errorCodes = new ArrayList<String>();
		return create(userId, entity, errorCodes);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ENTITY create(Long userId, ENTITY originalEntity, List<String> errorCodes)
			throws com.pubmatic.apiutils.exception.ServiceException {
		getLogger().info("[" + getClass().getSimpleName() + "->create]Method Invoked.");
		// The entity is passed so its owner fields, if set, can decide the selected resource
		// before the shared create flow runs.
		ServiceContext context = getContext(userId, originalEntity);
		return create(context, originalEntity, errorCodes);

	}

	/**
	 * Order: feature authorization, owner stamping from the selected resource, preCreate, the
	 * CREATE validator, DAO insert, then a fresh read by id that is returned and handed to
	 * postCreate. getValidators must map CREATE to a validator, as the lookup result is used
	 * without a null check.
	 */
	@Override
	public ENTITY create(ServiceContext context, ENTITY originalEntity, List<String> errorCodes)
			throws ServiceException, com.pubmatic.apiutils.exception.ServiceException {

		authorizeFeature(context, ActionType.CREATE);

		initEntityResource(context, originalEntity);

		preCreate(context, originalEntity, errorCodes);

		Map<ActionType, Validator<ENTITY>> validators = getValidators();
		Validator<ENTITY> validator = validators.get(ActionType.CREATE);

		Boolean validate = validator.validate(context, originalEntity, errorCodes);

		// A false result with collected codes ends in throwExceptionIfErrors; a false result with
		// no codes still throws a ServiceException carrying the empty list.
		if (!validate) {
			throwExceptionIfErrors(errorCodes);
			throw new ServiceException(errorCodes);
		}

		getDao().create(originalEntity);

		// The insert counts as successful only when getEntityId returns a non-null id afterwards;
		// the entity is then re-read so the caller gets the stored state rather than the submitted
		// object.
		if (originalEntity != null && getEntityId(originalEntity) != null) {
			ENTITY createdEntity = getDao().get(getEntityId(originalEntity));

			// The default attribute name is empty, so nothing is stored unless a subclass names an
			// attribute; when it does, later hooks can read the created entity under that key.
			if (getAttributeName() != null && !getAttributeName().isEmpty()) {
				context.getAttributes().put(getAttributeName(), createdEntity);
			}
			postCreate(context, originalEntity, createdEntity, errorCodes);
			return createdEntity;
		} else {
			throw new ServiceException(errorCodes);
		}
	}

	/**
	 * For IUpdatableResource entities, overwrites owner id and type with the context's selected
	 * resource, so the stored owner follows the context and not the client's values. Other
	 * entities are untouched; a missing selected resource, as for an admin who named no owner,
	 * throws CC04_01.
	 */
	protected void initEntityResource(ServiceContext context, ENTITY originalEntity) throws ServiceException {
		Resource selectedResource = context.getSelectedResource();
		if (!(originalEntity instanceof IUpdatableResource)) {
			return;
		}
		if (selectedResource == null) {
			throwResourceNotFoundException(context.getUserId());
		}
		IUpdatableResource updatableResource = (IUpdatableResource) originalEntity;
		updatableResource.setResourceTypeId(selectedResource.getResourceTypeId());
		updatableResource.setResourceId(selectedResource.getResourceId());

	}

	/**
	 * Does nothing on a null or empty list, so callers need their own throw for the no-codes case,
	 * as create and update have.
	 */
	protected void throwExceptionIfErrors(List<String> errorCodes) throws ServiceException {
		if (errorCodes != null && !errorCodes.isEmpty()) {
			
			MessageSource messageSource = getMessageSource();
			if(messageSource !=null){
				Map<String,String> errorCodeToErrorMsgMap =  GlobalUtil.getErrorCodeToErrorMessageMap(errorCodes, messageSource);
				throw new DataValidationException(errorCodeToErrorMsgMap);
			}
			throw new ServiceException(errorCodes);
		}
	}

	protected void preCreate(ServiceContext context, ENTITY entity, List<String> errorCodes)
			throws com.pubmatic.apiutils.exception.ServiceException {
		// Just an Empty Place holder.
	}

	protected void postCreate(ServiceContext context, ENTITY originalEntity, ENTITY createdEntity,
			List<String> errorCodes) throws com.pubmatic.apiutils.exception.ServiceException {
		// Just an Empty Place holder.
	}

	@Override
	public ENTITY get(Long userId, ID idToGet)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		List<String> errorCodes = new ArrayList<String>();
		return get(userId, idToGet, errorCodes);
	}

	@Override
	public ENTITY get(Long userId, ID id, List<String> errorCodes) throws ServiceException {
		getLogger().info("[" + getClass().getSimpleName() + "->get]Method Invoked.");
		// The context comes from the user alone, and the errorCodes argument is not passed on; the
		// entity's owner is considered later by prepareContextForAdmin.
		ServiceContext context = getContext(userId);
		return get(context, id);
	}

	/**
	 * Hook for subclasses that need a different fetch; the base version is a plain DAO get by id.
	 */
	protected ENTITY getEntity(ServiceContext context, ID id) throws ServiceException {
		return getDao().get(id);
	}

	@Override
	public ENTITY get(ServiceContext context, ID id) throws ServiceException {
		// Implemented as Template method Pattern.
		preGet(context, id);
		// Feature authorization runs after this fetch, so the entity is read from the DAO even
		// when the user turns out to lack the GET feature.
		ENTITY entity = getEntity(context, id);
		
		// When this holds, feature and entity access checks and postGet are skipped too, not only
		// the context initialization.
		if(zeroResource(context, entity)){
			//For zero resource we dont need to make initialization
			return entity;
		}
		// For an admin or multi-resource user the context has no selected owner yet; this step may
		// adopt the entity's owner so the following ownership check has something to compare with.
		prepareContextForAdmin(entity, context);
		authorizeFeature(context, ActionType.GET);
		authorizeEntityAccess(context, ActionType.GET, entity);
		postGet(context, entity);
		return entity;
	}


	public void preGet(ServiceContext context, ID id) throws ServiceException {
		//Just an Empty Place Holder
	}

	public void postGet(ServiceContext context, ENTITY entity) throws ServiceException {
		//Just an Empty Place Holder
	}
	
	/**
	 * True only for an admin whose selected resource has id 0 and the entity's type. Example:
	 * selected Resource(type 1, id 0) and an entity owned by (1, 42) gives true; an entity of type
	 * 2 gives false.
	 */
	private boolean zeroResource(ServiceContext context, ENTITY entity){
		Resource selectedResource = context.getSelectedResource();
		if(selectedResource != null && entity instanceof IResource){
			IResource entityAsResource =(IResource) entity;
			if(context.isAdmin() && selectedResource.getResourceId() == 0l && selectedResource.getResourceTypeId().equals(entityAsResource.getResourceTypeId())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns early when the context already holds a positive resource id or the entity has no
	 * owner fields. Otherwise the type searched for a zero-id grant is the PUBLISER value for a
	 * publisher admin, the DEMANDPARTNER value for a demand admin, and the entity's own type for
	 * everyone else.
	 */
	private void prepareContextForAdmin(ENTITY entity, ServiceContext context) {
		if (context.getResourceId() != null && context.getResourceId() > 0) {
			return;
		}
		else if (!(entity instanceof IResource)) {
			return;
		}
		IResource entityRes = (IResource) entity;

		if (context.isPublisherAdmin()) {
			initializeSelectedResourceForGet(entityRes, context, ResourceType.PUBLISER.getValue());
		} else if (context.isDemandAdmin()) {
			initializeSelectedResourceForGet(entityRes, context, ResourceType.DEMANDPARTNER.getValue());
		}  else {
			initializeSelectedResourceForGet(entityRes, context, entityRes.getResourceTypeId());
		}

	}

	/**
	 * Adopts the entity's owner as the selected resource when the user holds id 0 for the chosen
	 * type or holds exactly that owner; otherwise the context stays as it was and the ownership
	 * checks decide.
	 */
	private void initializeSelectedResourceForGet(IResource entityRes, ServiceContext context, Integer resourceTypeId) {
		List<Resource> allowedResourcesAsList = context.getAllowedResourcesAsList();

		if (containsZeroResourceId(allowedResourcesAsList, resourceTypeId) || containsEntityResourceId(allowedResourcesAsList,entityRes)) {
			Resource resource = new Resource();
			resource.setResourceId(entityRes.getResourceId());
			resource.setResourceTypeId(entityRes.getResourceTypeId());
			context.setSelectedResource(resource);
		}
	}

	/**
	 * Both owner id and type must equal one allowed entry; equals compares the boxed values by
	 * value.
	 */
	private boolean containsEntityResourceId(List<Resource> allowedResourcesAsList, IResource entityRes) {
		for (Resource presentResource : allowedResourcesAsList) {
			if (entityRes.getResourceId().equals(presentResource.getResourceId())
					&& entityRes.getResourceTypeId().equals(presentResource.getResourceTypeId())) {
				return true;
			}
		}
		return false;

	}

	/**
	 * A true result lets initializeSelectedResourceForGet adopt the entity's owner whatever its
	 * id.
	 */
	private boolean containsZeroResourceId(List<Resource> allowedResourcesAsList, Integer resourceTypeId) {
		for (Resource resource : allowedResourcesAsList) {
			if (resource.getResourceId() == 0 && resource.getResourceTypeId() == resourceTypeId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Requires both owner fields on the entity (else CC03_0008), then scans the allowed list in
	 * order; the first entry that is a PUBLISER resource with id 0 or an exact type and id match
	 * becomes the selected resource, and no match throws CC03_0009. Example: allowed [(2, 9),
	 * (PUBLISER, 0)] and entity owner (1, 5) is accepted through the second entry, which is then
	 * selected.
	 */
	protected void authorizeResourceEntity(ServiceContext context, ENTITY entity, List<String> errorCodes)
			throws ServiceException {
		if (!(entity instanceof IResource)) {
			return;
		}
		IResource iresource = (IResource) entity;
		Long resourceId = iresource.getResourceId();
		Integer resourceTypeId = iresource.getResourceTypeId();
		if (resourceId == null || resourceTypeId == null) {
			getLogger().error("Owner id and type must be set in entity for Admin user Or user with multiple resources.");
			// The parameter is replaced by a new list, so the code reaches the caller only inside
			// the thrown exception, not through the list it passed.
			errorCodes = new ArrayList<String>(1);
			errorCodes.add("CC03_0008");
			throw new ServiceException(errorCodes);
		}
		List<Resource> allowedResourcesAsList = context.getAllowedResourcesAsList();
		boolean allowed = false;
		for (Resource presentResource : allowedResourcesAsList) {
			Integer presentResourceTypeId = presentResource.getResourceTypeId();
			Long presentResourceId = presentResource.getResourceId();

			// Admin Logic.
			ResourceType resourceType = ResourceType.valueOf(presentResourceTypeId);
			if (resourceType == ResourceType.PUBLISER && presentResourceId == 0) {
				context.setSelectedResource(presentResource);
				allowed = true;
				break;
			} else if (presentResourceTypeId.longValue() == resourceTypeId.longValue()
					&& presentResourceId.longValue() == resourceId.longValue()) {
				context.setSelectedResource(presentResource);
				allowed = true;
				break;
			}
		}
		if (!allowed) {
			getLogger().error("Invalid Access to Entity");
			errorCodes = new ArrayList<String>(1);
			errorCodes.add("CC03_0009");
			throw new ServiceException(errorCodes);
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean delete(Long userId, ID entityIdToDel)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		List<String> errorCodes = new ArrayList<String>();
		return delete(userId, entityIdToDel, errorCodes);
	}

	/**
	 * Order: preDelete, then get with its full GET checks, then, unless the zero-resource case
	 * applies, the DELETE feature and ownership checks before the DAO delete. If get returns null,
	 * the instanceof tests in the base steps find no owner to check and the result rests on the
	 * DAO row count.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean delete(Long userId, ID entityIdToDel, List<String> errorCodes)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {

		getLogger().info("[" + getClass().getSimpleName() + "->delete]Method Invoked.");
		ServiceContext context = getContext(userId);
		preDelete(context, entityIdToDel);
		ENTITY entity = get(context, entityIdToDel);
		
		if(!zeroResource(context, entity)){
			prepareContextForAdmin(entity, context);
			authorizeFeature(context, ActionType.DELETE);
			authorizeEntityAccess(context, ActionType.DELETE, entity);
		} 

		Integer rowAffected = getDao().delete(entityIdToDel);

		// Zero or negative rows means nothing was removed and gives false rather than an
		// exception.
		if (rowAffected <= 0) {
			return false;
		}

		return true;
	}

	public void preDelete(ServiceContext context, ID entityIdToDel) throws ServiceException {
		// Just an Empty Place Holder.

	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ENTITY update(Long userId, ENTITY entityToUpdate)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		List<String> errorCodes = new ArrayList<String>();
		return update(userId, entityToUpdate, errorCodes);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public ENTITY update(Long userId, ENTITY receivedEntityToUpdate, List<String> errorCodes)
			throws com.pubmatic.apiutils.exception.ServiceException {

		getLogger().info("[" + getClass().getSimpleName() + "->update]Method Invoked.");
		// As in create, the received entity's owner fields can choose the selected resource.
		ServiceContext context = getContext(userId, receivedEntityToUpdate);
		return update(context, userId, receivedEntityToUpdate, errorCodes);

	}

	/**
	 * Order: UPDATE feature check, read of the stored entity, owner stamping onto the received
	 * one, preUpdate, ownership check, validation, version check, DAO update, re-read, postUpdate.
	 * Ownership is checked on the stored copy, so the owner the record already has must be
	 * reachable, whatever owner the request carries.
	 */
	@Override
	public ENTITY update(ServiceContext context, Long userId, ENTITY receivedEntityToUpdate, List<String> errorCodes)
			throws com.pubmatic.apiutils.exception.ServiceException {

		authorizeFeature(context, ActionType.UPDATE);

		// Read before initEntityResource changes the received entity, so preUpdate and postUpdate
		// get the record as it was.
		ENTITY entityBeforeUpdate = getDao().get(receivedEntityToUpdate.getId());

		initEntityResource(context, receivedEntityToUpdate);

		preUpdate(context, receivedEntityToUpdate, entityBeforeUpdate, errorCodes);

		authorizeEntityAccess(context, ActionType.UPDATE, entityBeforeUpdate);

		Map<ActionType, Validator<ENTITY>> validators = getValidators();
		Validator<ENTITY> validator = validators.get(ActionType.UPDATE);

		boolean bValidate = validator.validate(context, receivedEntityToUpdate, errorCodes);
		// Unlike create, any collected code fails the update even when the validator returns true,
		// so preUpdate can veto by adding codes.
		if (!bValidate || (errorCodes != null && errorCodes.size() > 0)) {
			throwExceptionIfErrors(errorCodes);
			throw new ServiceException(errorCodes);
		}

		// Coming after validation, a version clash is reported only for input that passed
		// validation; on success the received entity's version is raised before the DAO write.
		checkVersionForOptimisticLocking(userId, receivedEntityToUpdate, errorCodes);

		Integer rowAffected = getDao().update(receivedEntityToUpdate);
		if (rowAffected <= 0) {
			// No affected row returns null instead of throwing, so callers must treat null as a
			// failed update.
			return null;
		}

		ENTITY updatedEntity = getDao().get(getEntityId(receivedEntityToUpdate));

		if (getAttributeName() != null && !getAttributeName().isEmpty()) {
			context.getAttributes().put(getAttributeName(), updatedEntity);
		}

		postUpdate(context, receivedEntityToUpdate, entityBeforeUpdate, updatedEntity, errorCodes);

		return updatedEntity;
	}

	protected void preUpdate(ServiceContext context, ENTITY receivedEntity, ENTITY entityBeforeUpdate,
			List<String> errorCodes) throws com.pubmatic.apiutils.exception.ServiceException {
		// this method is kept so that client can do something before update.
	}

	protected void postUpdate(ServiceContext context, ENTITY receivedEntity, ENTITY entityBeforeUpdate,
			ENTITY updatedEntity, List<String> errorCodes) throws com.pubmatic.apiutils.exception.ServiceException {
		// this method is kept so that client can do something after update.
	}

	@Override
	public List<ENTITY> getList(Long userId)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		RequestDetails requestDetails = new RequestDetails(getClass());
		return search(userId, requestDetails);
	}

	@Override
	public List<ENTITY> search(Long userId, RequestDetails requestDetails)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		List<String> errorCodes = new ArrayList<String>();
		return search(userId, requestDetails, errorCodes);

	}

	@Override
	public List<ENTITY> search(Long userId, RequestDetails requestDetails, List<String> errorCodes)
			throws ServiceException {
		getLogger().info("[" + getClass().getSimpleName() + "->search]Method Invoked.");
		// Context preparation may strip the logged-in owner criteria from requestDetails and add
		// owner column criteria, so the request is altered before the DAO sees it.
		ServiceContext context = prepareContextForSearch(userId, requestDetails, errorCodes);
		return search(context, requestDetails, errorCodes);
	}

	/**
	 * Order: preSearch, request check, DAO search, per-entity access check, PaginatedList
	 * wrapping, optional count, postSearch. Any code in the list after the request check stops the
	 * search, including codes preSearch added.
	 */
	public List<ENTITY> search(ServiceContext context, RequestDetails requestDetails, List<String> errorCodes)
			throws ServiceException {
		preSearch(context, requestDetails, errorCodes);
		validateRequestDetailForEntityAccess(context, requestDetails, errorCodes);
		if (errorCodes.size() > 0) {
			throw new ServiceException(errorCodes);
		}
		List<ENTITY> search = performSearchDAOCall(context, requestDetails);
		validateSearchResultForEntityAccess(context, search, errorCodes);
		PaginatedList<ENTITY> paginatedList = new PaginatedList<ENTITY>(search);
		if (enableSearchCount()) {
			Long totalRecords = performSearchCountDAOCall(context, requestDetails);
			// The count is narrowed to int for the metadata map; counts above Integer.MAX_VALUE
			// wrap.
			Map<String, Object> metaDataMap = CollectionUtils.getMetaDataMap(requestDetails, totalRecords.intValue());
			paginatedList.setMetaData(metaDataMap);
		}
		return postSearch(context, paginatedList, requestDetails, errorCodes);
	}

	public List<ENTITY> performSearchDAOCall(ServiceContext context, RequestDetails requestDetails)
			throws ServiceException {
		return getDao().search(requestDetails);
	}

	public Long performSearchCountDAOCall(ServiceContext context, RequestDetails requestDetails)
			throws ServiceException {
		return getDao().searchCount(requestDetails);
	}

	/**
	 * This method makes sure that entities returned by search belongs to those
	 * resources for which user has access to.
	 * 
	 * @param context
	 * @param search
	 * @param errorCodes
	 * @throws AuthorizationFailedException
	 * @throws ServiceException
	 */
	protected void validateSearchResultForEntityAccess(ServiceContext context, List<ENTITY> search,
			List<String> errorCodes) throws AuthorizationFailedException, ServiceException {

		// Every entity is checked before failing, and one CC02_0006 error is thrown if any was
		// refused; with the default empty validateGetOwnership nothing is refused.
		StringBuilder message = new StringBuilder();
		boolean authorizationFailed = false;
		for (ENTITY entity : search) {
			try {
				authorizeEntityAccess(context, ActionType.SEAERCH, entity);
			} catch (AuthorizationFailedException e) {
				message.append(e.getMessage());
				authorizationFailed = true;
			}
		}
		if (authorizationFailed) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put("CC02_0006",
					"The search result is returning entity which don't belong to you. Please correct the search query.");
			throw new AuthorizationFailedException(errorMap);
		}

	}

	/**
	 * This method checks if the search query has owner id and owner type, which
	 * is necessary to perform an authorized search.
	 * 
	 * @param context
	 * @param requestDetails
	 * @param errorCodes
	 * @throws ServiceException
	 */
	protected void validateRequestDetailForEntityAccess(ServiceContext context, RequestDetails requestDetails,
			List<String> errorCodes) throws ServiceException {
		// Off by default, so no owner criteria are demanded unless a subclass enables it.
		if (!isEnableSearchEntityAccessAuthorization()) {
			return;
		}
		List<String> interErrorCodes = new ArrayList<String>();
		@SuppressWarnings("unchecked")
		Class<ENTITY> entityClass = (Class<ENTITY>) requestDetails.getEntityClass();
		try {
			// No entity class on the request means the check is skipped rather than failed.
			if (entityClass == null) {
				return;
			}
			// The entity class needs an accessible no-argument constructor and must implement
			// IResource; otherwise, or if instantiation throws, a ServiceException with an empty
			// code list is raised.
			ENTITY newInstance = entityClass.newInstance();

			if (entityClass == null || !(newInstance instanceof IResource)) {
				throw new ServiceException(interErrorCodes);
			}
		} catch (Exception e) {
			throw new ServiceException(interErrorCodes);
		}

		List<Criteria> resourceIdCriteria = requestDetails.findCriteria(getResourceIdColumnName());
		List<Criteria> resourceTypeIdCriteria = requestDetails.findCriteria(getResourceTypeColumnName());
		// Both the owner id and owner type column criteria must be present; otherwise CC05_0001 is
		// added and the caller's size check stops the search.
		if (resourceIdCriteria.size() > 0 && resourceTypeIdCriteria.size() > 0) {
			return;
		}
		errorCodes.add("CC05_0001");
	}

	protected PaginatedList<ENTITY> postSearch(ServiceContext context, PaginatedList<ENTITY> paginatedList,
			RequestDetails requestDetails, List<String> errorCodes) throws ServiceException {
		return paginatedList;
	}

	protected void preSearch(ServiceContext context, RequestDetails requestDetails, List<String> errorCodes)
			throws ServiceException {

	}

	protected ServiceContext prepareContextForSearch(Long userId, RequestDetails requestDetails,
			List<String> errorCodes) throws ServiceException {
		return prepareContextForSearch(userId, requestDetails, errorCodes, true);
	}

	/**
	 * A non-admin with exactly one entity resource keeps the default context and needs no owner
	 * criteria. Others must supply one loggedInOwnerId and one loggedInOwnerTypeId criterion,
	 * which are removed, parsed, optionally turned into owner column criteria and used to rebuild
	 * the context around that owner. Without them the call throws CC03_0007 when throwerror is
	 * true and otherwise returns the default context.
	 */
	protected ServiceContext prepareContextForSearch(Long userId, RequestDetails requestDetails,
			List<String> errorCodes, boolean throwerror) throws ServiceException {
		ServiceContext context = getContext(userId);
		boolean userWithSingleResource = context.getEntityResourceList().size() == 1;
		boolean nonAdminUser = !context.isAdmin();

		if (userWithSingleResource && nonAdminUser) { // If it is single ownership type user
			return context;
		}
		List<Criteria> resourceIdCriteria = requestDetails.findCriteria(LOGGED_IN_OWNER_ID);
		List<Criteria> resourceTypeCriteria = requestDetails.findCriteria(LOGGED_IN_OWNER_TYPE_ID);

		if (resourceIdCriteria.size() == 1 && resourceTypeCriteria.size() == 1) {
			// Removing them keeps these pseudo-criteria out of the request the DAO receives.
			requestDetails.removeCriteria(LOGGED_IN_OWNER_ID);
			requestDetails.removeCriteria(LOGGED_IN_OWNER_TYPE_ID);
			// Values must be numeric; Long.parseLong and Integer.parseInt throw
			// NumberFormatException otherwise. Example: "42" and "1" give owner id 42 and type 1.
			long resourceId = Long.parseLong(resourceIdCriteria.get(0).getValue());
			int resourceTypeId = Integer.parseInt(resourceTypeCriteria.get(0).getValue());

			if (isEnableSearchEntityAccessAuthorization()) {
				List<Criteria> criteriaForOwnerId = new ArrayList<Criteria>();
				List<Criteria> criteriaForOwnerTypeId = new ArrayList<Criteria>();
				// Each criterion goes into its own criteria set, e.g. owner_id = 42 and owner_type
				// = 1 with the default column names.
				Criteria criteriaOwnerId = new Criteria(getResourceIdColumnName(), new StringBuilder()
						.append(resourceId).toString(), "=");
				criteriaForOwnerId.add(criteriaOwnerId);
				Criteria criteriaOwnerTypeId = new Criteria(getResourceTypeColumnName(), new StringBuilder()
						.append(resourceTypeId).toString(), "=");
				criteriaForOwnerTypeId.add(criteriaOwnerTypeId);

				requestDetails.getListOfCriteriaSet().add(criteriaForOwnerId);
				requestDetails.getListOfCriteriaSet().add(criteriaForOwnerTypeId);
			}

			// The dummy carries only the requested owner and is given to getContext so that owner,
			// rather than the user's defaults, can become the selected resource; validateOwnership
			// then rejects it when the user cannot reach it, logging "Entity id:null, Entity
			// Name:Dummy Entity".
			DummyEntity entity = new DummyEntity(null);
			entity.setResourceId(resourceId);
			entity.setResourceTypeId(resourceTypeId);
			context = getContext(userId, entity);
			validateOwnership(context, (IResource) entity);
			return context;
		}
		if (throwerror) {
			getLogger().error(
					"Logged in user has not been specified for user who has multiple entity resources associated.");
			errorCodes.add("CC03_0007");
			throw new ServiceException(errorCodes);
		}else{
			return context;
		}
	}
	
	/**
	 * Returns without change unless isIResourceEntity is true. An admin gets the OR criteria from
	 * modifyCriteriaForAdmin; anyone else gets a single owner id criterion for the selected
	 * resource, with no owner type criterion, and nothing when no resource is selected.
	 */
	private void modifyRequestDetailsAsPerContext(RequestDetails requestDetails, ServiceContext context, List<String> errorCodes) throws ServiceException {
		List<List<Criteria>> listOfCriteriaSet = requestDetails.getListOfCriteriaSet();
		List<Criteria> criterias = new ArrayList<Criteria>();
		if(!isIResourceEntity()){
			return;
		}
		if (context.asAdmin()) {
			List<Criteria> adminCondition = modifyCriteriaForAdmin(requestDetails, context, errorCodes);
			if (adminCondition != null) {
				listOfCriteriaSet.add(adminCondition);
			}
		} else {
			Resource selectedResource = context.getSelectedResource();
			if (selectedResource != null) {
				criterias.add(new Criteria(getResourceIdColumnName(), selectedResource.getResourceId().toString(), "="));
			}
		}
		if (!com.pubmatic.common.util.CollectionUtils.isNullOrEmptyCollection(criterias)) {
			listOfCriteriaSet.add(criterias);
		}

	}

	/**
	 * Types where the user holds id 0 contribute a type-only criterion, gathered in a separate OR
	 * list appended at the end; other types contribute one sub-list per resource with id and type.
	 * Example: type A with id 0 and type B with ids 5 and 6 yield [owner_id=5, owner_type=B],
	 * [owner_id=6, owner_type=B], then [owner_type=A].
	 */
	private List<Criteria> modifyCriteriaForAdmin(RequestDetails requestDetails, ServiceContext context, List<String> errorCodes)	throws ServiceException {
		if(!isIResourceEntity()){
			return null;
		}
		Map<ResourceType, List<Resource>> entityResources = context.getEntityResources();
		Set<ResourceType> keys = entityResources.keySet();
		//CriteriaList of type OR.
		CriteriaList multipleResourcesCriteriaList = new CriteriaList(Conjunction.OR);
		CriteriaList allowsAllCriteriaList = new CriteriaList(Conjunction.OR);
		for (ResourceType resourceType : keys) {
			addAllResourceTypes(entityResources, multipleResourcesCriteriaList, allowsAllCriteriaList, resourceType);
		}
		if (!allowsAllCriteriaList.isEmpty()) {
			multipleResourcesCriteriaList.add(allowsAllCriteriaList);
		}
		return multipleResourcesCriteriaList;
	}

	/**
	 * A type with a zero-id grant is matched by type alone and its other resources are not listed;
	 * a type with no resources adds nothing.
	 */
	private void addAllResourceTypes(Map<ResourceType, List<Resource>> allowedResources, CriteriaList multipleResources, CriteriaList allowsAllCriteriaList, ResourceType presentResourceType) {
		if (allowsAll(allowedResources, presentResourceType)) {
			allowsAllCriteriaList.add(new Criteria(getResourceTypeColumnName(), presentResourceType.getValue().toString(), "=", Conjunction.OR));
		} else {
			List<Resource> resources = allowedResources.get(presentResourceType);
			if (resources == null || resources.isEmpty()) {
				return;
			}
			
			addResourceConditions(multipleResources, resources);
		}
	}

	private void addResourceConditions(CriteriaList criteriaList, List<Resource> all) {
		
		for (Resource resource : all) {
			//one criteria list per resource, holding its id and type criteria
			CriteriaList oneResourceCriteriaList = new CriteriaList(Conjunction.OR);
			Criteria resourceIdCriteria = new Criteria(getResourceIdColumnName(), resource.getResourceId().toString(), "=",Conjunction.AND);
			oneResourceCriteriaList.add(resourceIdCriteria);
			Criteria resourceTypeIdCriteria = new Criteria(getResourceTypeColumnName(), resource.getResourceTypeId().toString(), "=", Conjunction.AND);
			oneResourceCriteriaList.add(resourceTypeIdCriteria);
			criteriaList.add(oneResourceCriteriaList);
		}
	}

	/**
	 * True when any resource of the type has id 0; equals(0l) matches only a Long zero, and a
	 * missing or empty list gives false.
	 */
	private boolean allowsAll(Map<ResourceType, List<Resource>> allowedResources, ResourceType type){
		List<Resource> resourcesOfType = allowedResources.get(type);
		if(resourcesOfType != null && !resourcesOfType.isEmpty()){
			for (Resource resource : resourcesOfType) {
				if(resource.getResourceId().equals(0l)){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Off by default; a subclass returning true makes each search issue an extra DAO count and
	 * attach pagination metadata.
	 */
	public boolean enableSearchCount() {
		return false;
	}

	/**
	 * False by default, which keeps modifyRequestDetailsAsPerContext and modifyCriteriaForAdmin
	 * from adding any criteria.
	 */
	protected boolean isIResourceEntity(){
		return false;
	}
	
	/**
	 * Column names used for every owner criterion built here; override both if a table stores its
	 * owner under other columns.
	 */
	protected String getResourceIdColumnName() {
		return "owner_id";
	}

	protected String getResourceTypeColumnName() {
		return "owner_type";
	}
	
	/**
	 * This API shows call to be an optimistic call. So version of old entity and
	 * new entity must match, only then data will be updated.
	 * 
	 * @param userId
	 * @param entityToUpdate
	 * @param errorCodes
	 * @throws ServiceException
	 */
	protected void checkVersionForOptimisticLocking(Long userId, ENTITY entityToUpdate, List<String> errorCodes)
			throws ServiceException {
		// Applies only to OptimisticEntity instances. The stored copy is read through get(userId,
		// ...), which builds a new context and reruns the GET checks; a missing record adds
		// CM_005_0033 and a differing version CM_005_0032 to the caller's list before throwing,
		// and Objects.equals treats two null versions as equal. Example: incoming version 3
		// against stored 3 passes and the incoming entity is set to 4.
		ENTITY oldEntity;
		if (entityToUpdate instanceof OptimisticEntity) {
			oldEntity = get(userId, getEntityId(entityToUpdate), errorCodes);
			if (oldEntity == null) {
				errorCodes.add("CM_005_0033");
				throw new ServiceException(errorCodes);
			}
			if (!Objects.equals(((OptimisticEntity) entityToUpdate).getVersion(), ((OptimisticEntity) oldEntity).getVersion())) {
				errorCodes.add("CM_005_0032");
				throw new ServiceException(errorCodes);
			}
			((OptimisticEntity) entityToUpdate)
					.setVersion(((OptimisticEntity) entityToUpdate).getVersion().intValue() + 1);
		}
	}

	@Override
	public List<ENTITY> getListByIds(Long userId, List<ID> listOfIds)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		List<String> errorCodes = new ArrayList<String>();
		return getListByIds(userId, listOfIds, errorCodes);
	}

	/**
	 * Goes straight to the DAO: no context, feature check, ownership check or validation, and
	 * errorCodes is not used.
	 */
	public List<ENTITY> getListByIds(Long userId, List<ID> listOfIds, List<String> errorCodes) {
		getLogger().info("[" + getClass().getSimpleName() + "->getListByIds]Method Invoked.");
		return getDao().getListByIds(listOfIds);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void createList(Long userId, Collection<ENTITY> listEntity)
			throws com.pubmatic.apiutils.exception.ServiceException, DataValidationException {
		List<String> errorCodes = new ArrayList<String>();
		createList(userId, listEntity, errorCodes);
	}

	/**
	 * Runs only the CREATE validator on each entity, then inserts; no feature check, owner
	 * stamping or hooks run here. This annotation has no rollbackFor, so Spring's default rule
	 * applies to it: rollback on unchecked exceptions and errors.
	 */
	@Transactional
	public void createList(Long userId, Collection<ENTITY> listEntity, List<String> errorCodes)
			throws com.pubmatic.apiutils.exception.ServiceException {

		getLogger().info("[" + getClass().getSimpleName() + "->createList]Method Invoked.");

		Map<ActionType, Validator<ENTITY>> validators = getValidators();
		Validator<ENTITY> validator = validators.get(ActionType.CREATE);

		boolean valid = true;
		for (ENTITY entity : listEntity) {
			// A new context is built for every entity. After the first failure && short-circuits
			// and later entities are not validated, so errorCodes holds codes only up to that
			// failure.
			valid = valid && validator.validate(getContext(userId), entity, errorCodes);
		}

		if (!valid) {
			throw new ServiceException(errorCodes);
		}

		int entitySize = listEntity.size();

		// At most THRESHOLD entities go in one DAO call, an empty collection included.
		if (entitySize <= THRESHOLD) {
			getDao().createList(listEntity);
			return;

		} else {
			// inserts in batches of THRESHOLD entities
			int batchEnd = THRESHOLD;
			// Copied into a list so subList can slice it. Example with 2500 entities: slices [0,
			// 1000), [1000, 2000) and [2000, 2500), after which counter reaches 3000 and the loop
			// ends.
			List<ENTITY> entityList = new ArrayList<ENTITY>(listEntity);
			for (int counter = 0; counter < entitySize;) {
				getDao().createList(entityList.subList(counter, batchEnd));
				counter = counter + THRESHOLD;
				batchEnd = counter + THRESHOLD;
				if (batchEnd > entitySize) {
					batchEnd = entitySize;
				}
			}
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteList(Long userId, Collection<ENTITY> listOfEntities)
			throws com.pubmatic.apiutils.exception.ServiceException {
		if (getLogger().isInfoEnabled()) {
			getLogger().info("[" + getClass().getSimpleName() + "->deleteList]Method Invoked.");
		}

		// A null or empty collection only logs and returns without touching the DAO.
		if (!com.pubmatic.common.util.CollectionUtils.isNullOrEmptyCollection(listOfEntities)) {
			List<String> errorCodes = new ArrayList<String>(5);
			Map<ActionType, Validator<ENTITY>> validators = getValidators();
			Validator<ENTITY> validator = validators.get(ActionType.DELETE);

			boolean valid = true;
			for (ENTITY entity : listOfEntities) {
				// Same short-circuit as createList: validation stops at the first invalid entity,
				// and no ownership check runs before the DAO deleteList.
				valid = valid && validator.validate(getContext(userId), entity, errorCodes);
			}

			if (!valid) {
				throw new ServiceException(errorCodes);
			}

			getDao().deleteList(listOfEntities);
		} else {
			LoggerUtils.logWithLevel(getLogger(), Level.INFO, "Nothing is there to be deleted");
		}

	}

	/**
	 * CREATE, UPDATE and DELETE entries must be present for the flows that look them up, since the
	 * looked-up value is used without a null check.
	 */
	public abstract Map<ActionType, Validator<ENTITY>> getValidators();

	/**
	 * Null by default, which makes authorizeFeature skip the ACL call; subclasses return a bean to
	 * have it checked by the AuthorizationService.
	 */
	public AuthorizationBean getAuthorizationBean(ServiceContext context, ActionType actionType) {
		return null;
	}

	/**
	 * Empty by default; a non-empty name makes create and update store the re-read entity in the
	 * context attributes under it.
	 */
	public String getAttributeName() {
		return "";
	}

	/**
	 * Skips the check when there is no AuthorizationService or no bean. Otherwise the bean gets
	 * the context's user id and goes to the service, and an ACLException becomes an
	 * AuthorizationFailedException with CC02_0006. The null test reads the field while the call
	 * goes through getAuthorizationService, so an overriding getter is what gets called.
	 */
	protected void authorizeFeature(ServiceContext context, ActionType actionType) throws AuthorizationFailedException {

		if (authorizationService == null) {
			return;
		}
		try {
			AuthorizationBean authorizationBean = getAuthorizationBean(context, actionType);

			if (authorizationBean == null) {
				return;
			}
			authorizationBean.setUserId(context.getUserId());
			getAuthorizationService().authorize(authorizationBean);
		} catch (ACLException e) {
			Map<String, String> errorMap = new HashMap<String, String>();
			getLogger().error("User is not allowed to access this resource.");
			errorMap.put("CC02_0006", "User is not allowed to access this resource.");
			throw new AuthorizationFailedException(errorMap);
		}

	}

	/**
	 * Disabled as a whole when isEnableEntityAccessAuthorization returns false. UPDATE and DELETE
	 * get the IResource owner match from validateOwnership; GET and SEAERCH go to
	 * validateGetOwnership, empty by default; CREATE and other actions do nothing here.
	 */
	protected void authorizeEntityAccess(ServiceContext context, ActionType actionType, ENTITY entity)
			throws AuthorizationFailedException, ServiceException {

		if (!isEnableEntityAccessAuthorization()) {
			return;
		}

		switch (actionType) {
		case UPDATE:
		case DELETE:
			validateOwnership(context, entity);
			break;
		case GET:
			validateGetOwnership(context, entity);
			break;
		case SEAERCH:
			validateGetOwnership(context, entity);
			break;
		}

	}

	/**
	 * Hook for read-side owner checks used by get, delete and search result checks; the base
	 * version accepts everything.
	 */
	protected void validateGetOwnership(ServiceContext context, ENTITY entity) throws ServiceException {

	}

	/**
	 * True by default; returning false removes the owner checks from update, delete, get and
	 * search results.
	 */
	protected boolean isEnableEntityAccessAuthorization() {
		return true;
	}

	/**
	 * False by default; true makes searches require owner column criteria and lets
	 * prepareContextForSearch add them from the logged-in owner criteria.
	 */
	protected boolean isEnableSearchEntityAccessAuthorization() {
		return false;
	}

	public AuthorizationService getAuthorizationService() {
		return authorizationService;
	}

	public void setAuthorizationService(AuthorizationService authorizationService) {
		this.authorizationService = authorizationService;
	}

	protected UserResourceHelper getUserResourceHelper() {
		return userResourceHelper;
	}

	/**
	 * Class used to create a dummy entity representing a resource so that this
	 * can be passed on to getContext API.
	 */
	class DummyEntity extends Resource implements PubmaticEntity<ID> {

		/**
		 * prepareContextForSearch leaves this null; there only the owner fields inherited from
		 * Resource are set.
		 */
		private final ID id;

		public DummyEntity(ID id) {
			this.id = id;
		}

		@Override
		public ID getId() {
			return id;
		}

		@Override
		public String getName() {
			return "Dummy Entity";
		}

	}

}
